/*
 * Extends NestedScrollView to forward each scroll change, with its direction, to one
 * OnScrollChangeListener, and to track a two-state edge flag for any number of
 * OverScrollListeners. onScrollChanged flips edgeState to STATE_AT_EDGE on reaching the top or
 * bottom and back to STATE_IDLE on leaving, and notifies listeners only on those flips. fling
 * passes the absolute fling speed to the same listeners.
 */
package com.project.struct.views.widget.nestedoverscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * NestedScrollView that reports its scroll position and its arrivals at the top and bottom edges.
 */
public class NestedOverScrollView extends NestedScrollView {
    private OnScrollChangeListener scrollListener;
    private final List<OverScrollController.OverScrollListener> overScrollListeners = new ArrayList<>();
    private final OverScrollController controller = new OverScrollController();
    private int edgeState = OverScrollController.STATE_IDLE;
    /**
     * Counts arrivals at an edge since the view was built. It is never reset, so each
     * onEdgeReached call gets a growing count.
     */
    private int edgeCount;

    public NestedOverScrollView(Context context) {
        super(context);
    }

    public NestedOverScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnListener(OnScrollChangeListener listener) {
        this.scrollListener = listener;
    }

    public void addOnOverScrollListener(OverScrollController.OverScrollListener listener) {
        overScrollListeners.add(listener);
    }

    public boolean isAtTop() {
        return getScrollY() <= 0;
    }

    public boolean isAtBottom() {
        View child = getChildAt(0);
        // The view is at the bottom when the visible window reaches the child's end: with a 2000
        // px child and an 800 px view, that is scrollY 1200 or more. With no child there is
        // nothing to scroll, so it counts as the bottom.
        return child == null || getScrollY() + getHeight() >= child.getHeight();
    }

    public boolean isScrolledToBottom() {
        return isAtBottom();
    }

    @Override
    public void fling(int velocityY) {
        super.fling(velocityY);
        for (OverScrollController.OverScrollListener l : overScrollListeners) {
            l.onOffsetUpdated(controller, Math.abs(velocityY));
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            // true while scrolling down the content.
            scrollListener.onScrollChanged(t, oldt, t > oldt);
        }
        // t != oldt ignores calls where the vertical position did not change. The state check
        // keeps repeated scrolls at an edge from firing again until the content leaves it.
        boolean atEdge = t != oldt && (isAtTop() || isAtBottom());
        if (atEdge && edgeState != OverScrollController.STATE_AT_EDGE) {
            edgeState = OverScrollController.STATE_AT_EDGE;
            edgeCount++;
            for (OverScrollController.OverScrollListener listener : overScrollListeners) {
                listener.onStateChanged(controller, edgeState);
                listener.onEdgeReached(controller, edgeCount);
            }
        } else if (!atEdge && t != oldt && edgeState == OverScrollController.STATE_AT_EDGE) {
            edgeState = OverScrollController.STATE_IDLE;
            for (OverScrollController.OverScrollListener listener : overScrollListeners) {
                listener.onStateChanged(controller, edgeState);
                listener.onEdgeReleased(controller, edgeState);
            }
        }
    }

    public interface OnScrollChangeListener {
        void onScrollChanged(int scrollY, int oldScrollY, boolean scrollDirection);
    }
}
