/*
 * Holds the two edge-state constants and the listener interface through which NestedOverScrollView
 * reports edge events, passing one shared controller instance with each.
 */
package com.project.struct.views.widget.nestedoverscroll;

/**
 * Edge state of a NestedOverScrollView: STATE_IDLE while the content is between its edges,
 * STATE_AT_EDGE once scrolling has reached the top or the bottom.
 */
public class OverScrollController {
    public static final int STATE_IDLE = 0;
    public static final int STATE_AT_EDGE = 2;

    /**
     * Edge events: state changes, fling speed (pixels per second), each arrival at an edge with
     * the running count, and leaving an edge.
     */
    public interface OverScrollListener {
        void onStateChanged(OverScrollController controller, int state);

        /**
         * NestedOverScrollView passes the absolute value of its fling velocity, so this is never
         * negative.
         */
        void onOffsetUpdated(OverScrollController controller, float velocityY);

        void onEdgeReached(OverScrollController controller, int count);

        /**
         * NestedOverScrollView passes STATE_IDLE here, since it calls this only after switching
         * back to idle.
         */
        void onEdgeReleased(OverScrollController controller, int state);
    }
}
