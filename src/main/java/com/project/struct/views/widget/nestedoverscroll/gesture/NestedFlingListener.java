/*
 * Turns a fling into a delayed over-scroll callback. Each touch event goes through
 * handleTouchEvent to a GestureDetector. When a fling is long and fast enough, onFling stores its
 * direction deltas and a velocity-based offset in fields, then sends message 0 to ScrollHandler.
 * The handler checks the canScroll methods in a fixed order and calls one OverScrollCallback
 * method with the offset and a step count. If no check passes, it retries every 10 ms, up to 100
 * times.
 */
package com.project.struct.views.widget.nestedoverscroll.gesture;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class NestedFlingListener extends GestureDetector.SimpleOnGestureListener {

    private final View view;
    private final ScrollHandler scrollHandler;
    private final GestureDetector gestureDetector;
    private final OverScrollCallback callback;

    /**
     * The minimum is one tenth of the maximum, so a maximum of 8000 px/s gives a minimum of 800
     * px/s.
     */
    private final float minFlingVelocity, maxFlingVelocity;
    private final int touchSlop;
    /**
     * Each accepted fling writes these, and every later retry reads them until the next fling
     * overwrites them.
     */
    private float deltaY, deltaX, horizontalOffset, verticalOffset;

    public NestedFlingListener(View view, OverScrollCallback callback) {
        this(view, callback, null);
    }

    public NestedFlingListener(View view, OverScrollCallback callback, Handler handler) {
        this.view = view;
        this.callback = callback;
        // With a handler supplied, retries run on that handler's looper; otherwise they run on the
        // looper of the constructing thread.
        scrollHandler = handler == null ? new ScrollHandler() : new ScrollHandler(handler);

        // The detector's own timing messages use the same looper as the retries.
        gestureDetector = new GestureDetector(view.getContext(), this, scrollHandler);
        ViewConfiguration vc = ViewConfiguration.get(view.getContext());
        touchSlop = vc.getScaledTouchSlop();
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        minFlingVelocity = maxFlingVelocity / 10;
    }

    protected boolean canScrollBottom() {
        throw null;
    }

    protected boolean canScrollTop() {
        throw null;
    }

    protected boolean canScrollLeft() {
        throw null;
    }

    protected boolean canScrollRight() {
        throw null;
    }

    public float getFlingFactor() {
        // This is the velocity-to-offset factor applied to the maximum velocity, so a maximum of
        // 8000 gives 80.
        return maxFlingVelocity * 0.01f;
    }

    public float getMinFlingVelocity() {
        return minFlingVelocity;
    }

    protected boolean isLayoutRtl() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public final void handleTouchEvent(MotionEvent event) {
        // The detector needs every event of the gesture, including ACTION_DOWN, before it can
        // report a fling.
        gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float xVel, float yVel) {
        // RTL support
        if (isLayoutRtl()) {
            // In RTL the sign is flipped, so a positive deltaX always means movement toward the
            // layout's end.
            deltaX = e1.getX() - e2.getX();
        } else {
            deltaX = e2.getX() - e1.getX();
        }
        deltaY = e2.getY() - e1.getY();
        float absDx = Math.abs(deltaX), absDy = Math.abs(deltaY);
        yVel = Math.abs(yVel);
        xVel = Math.abs(xVel);
        // Only the dominant axis can trigger. A fling with equal horizontal and vertical travel
        // triggers neither branch.
        if (absDy > absDx && absDy >= touchSlop && yVel >= minFlingVelocity) {
            //垂直方向的fling 直接设置成100帧
            verticalOffset = yVel * 0.01f;
            // Message 0 cancels any pending retries and starts a new retry cycle.
            scrollHandler.sendEmptyMessage(0);
        } else if (absDx > absDy && absDx >= touchSlop && xVel >= minFlingVelocity) {
            //水平方向的fling 直接设置成100帧
            horizontalOffset = xVel * 0.01f;
            scrollHandler.sendEmptyMessage(0);
        }
        // Returning false leaves the fling unconsumed.
        return false;
    }

    private int computeScrollSteps(float offset) {
        // With factor 80 and offset 40: 40/80 = 0.5, plus 1 gives 1.5, and 64 * 1.5 + 0.5
        // truncates to 96 steps.
        float interpolation = offset / getFlingFactor();
        interpolation += 1;
        return (int) (64 * interpolation + 0.5f);
    }

    /**
     * Each offset is the fling velocity times 0.01, and scrollSteps comes from computeScrollSteps.
     */
    public interface OverScrollCallback {
        void onScrollVertical(float offset, int scrollSteps);

        void onScrollLeft(float offset, int scrollSteps);

        void onScrollRight(float offset, int scrollSteps);
    }

    @SuppressLint("HandlerLeak")
    private class ScrollHandler extends Handler {

        /**
         * Counts attempts in the current cycle. It is reset to -1 on message 0, so the first
         * attempt counts as 0.
         */
        private int count = 0;

        public ScrollHandler(Handler handler) {
            super(handler.getLooper());
        }

        public ScrollHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    removeCallbacksAndMessages(null);
                    // There is no break here, so a new cycle runs its first attempt at once.
                    // Attempts 0 through 99 each schedule another, giving up to 101 attempts over
                    // about one second.
                    count = -1;//总共滚动100帧，
                case 1:
                    count++;
                    // Checks run vertical first, then horizontal. The first match ends the cycle,
                    // and a downward fling with canScrollBottom true ends it without any callback.
                    if (deltaY > 0 && canScrollBottom()) {
                        break;
                    }

                    if (deltaY < 0 && canScrollTop()) {
                        callback.onScrollVertical(verticalOffset, computeScrollSteps(verticalOffset));
                        break;
                    }

                    if (deltaX > 0 && canScrollRight()) {
                        callback.onScrollRight(horizontalOffset, computeScrollSteps(horizontalOffset));
                        break;
                    }

                    if (deltaX < 0 && canScrollLeft()) {
                        callback.onScrollLeft(horizontalOffset, computeScrollSteps(horizontalOffset));
                        break;
                    }

                    //最多每10毫秒重试一次，共100次
                    if (count < 100)
                        sendEmptyMessageDelayed(1, 10);
                    break;
                case 2:
                    // Message 2 cancels all pending retries.
                    removeCallbacksAndMessages(null);
                default:
                    break;
            }
        }
    }


}
