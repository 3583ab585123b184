/*
 * Extends the pull-to-refresh frame so events on the dispatchTouchEventSupper path are also
 * reported to an optional ProgressListener. Each move reports its Y. A lift more than 100 px above
 * the previous lift reports the footer height.
 */
package com.project.struct.views.widget.pullview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.project.struct.callbacks.ProgressListener;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class MyPtrframeLayout extends PtrFrameLayout {

    /**
     * Told of moves and of a lift well above the last one, once set through setScrollerListener
     * (no screen sets one: a scroll then only scrolls).
     */
    private ProgressListener listener;
    private boolean loading = false;
    /**
     * Updated only on ACTION_UP, so each lift is compared with the previous lift, not with this
     * gesture's down.
     */
    private float lastTouchY = 0;

    public MyPtrframeLayout(Context context) {
        super(context);
    }

    public MyPtrframeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEventSupper(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                if (listener != null)
                    listener.onProgress(event.getY());
                break;
            case MotionEvent.ACTION_UP:
                // With the previous lift at 600 and this one at 450, 150 > 100 fires. On the first
                // lift lastTouchY is 0, so the check fails for any Y on screen.
                if (lastTouchY - event.getY() > 100 && listener != null)
                    listener.onLevelChanged(getFooterHeight());
                lastTouchY = event.getY();
                break;
        }


        return super.dispatchTouchEventSupper(event);
    }


    public void setScrollerListener(ProgressListener listener) {
        this.listener = listener;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

}
