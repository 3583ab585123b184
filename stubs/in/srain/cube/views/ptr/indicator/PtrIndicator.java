// Stand-in for ultra-ptr in.srain.cube.views.ptr.indicator.PtrIndicator: where the pull stands.
package in.srain.cube.views.ptr.indicator;

public class PtrIndicator {

    int currentPos;
    int offsetToRefresh;
    boolean underTouch;

    public boolean isUnderTouch() {
        return underTouch;
    }

    public int getCurrentPosY() {
        return currentPos;
    }

    public int getOffsetToRefresh() {
        return offsetToRefresh;
    }

    /**
     * Only stores the position, unlike the library, which also keeps the previous position.
     */
    public void setCurrentPos(int currentPos) {
        this.currentPos = currentPos;
    }

    public void setOffsetToRefresh(int offsetToRefresh) {
        this.offsetToRefresh = offsetToRefresh;
    }

    public void setUnderTouch(boolean underTouch) {
        this.underTouch = underTouch;
    }
}
