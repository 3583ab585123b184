/*
 * A Tencent X5 WebView that decides, for each touch gesture, whether its parent may intercept
 * touches, so it can sit inside a scrolling container. The needSlidingAround flag is set from
 * outside and read at the start of every dispatch. On ACTION_DOWN it blocks or allows parent
 * interception outright, and on later moves the horizontal and vertical travel so far can change
 * that choice. UP and CANCEL always hand control back to the parent, and every event is still
 * passed on to the WebView itself.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.tencent.smtt.sdk.WebView;

public class RecyclerViewFitWebSlidingView extends WebView {

    /**
     * Last pointer position, updated on each DOWN and MOVE so that each move adds only the step
     * since the previous event.
     */
    private float lastX;
    private float lastY;

    /**
     * Path length along each axis since DOWN, summed as absolute steps; moving right 10 and then
     * left 10 gives totalDeltaX 20, not 0.
     */
    private float totalDeltaX;
    private float totalDeltaY;

    private boolean needSlidingAround=false;
    /**
     * Starts true, so the direction check in ACTION_MOVE is skipped until an UP or CANCEL has
     * cleared it; once it is set true during a move, later moves of that gesture skip the check as
     * well.
     */
    private boolean intercepting = true;

    public void setNeedSlidingAround(boolean needSlidingAround) {
        this.needSlidingAround = needSlidingAround;
    }

    public RecyclerViewFitWebSlidingView(Context context) {
        super(context);
    }

    public RecyclerViewFitWebSlidingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewFitWebSlidingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Read once per event, so changing the flag mid-gesture affects only later events.
        boolean isBelowEdge = needSlidingAround;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (isBelowEdge) {
                    // ViewGroup clears the disallow flag when a new DOWN arrives, so this choice
                    // is made afresh for every gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                totalDeltaX = 0;
                totalDeltaY = 0;

                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = event.getX();
                float currentY = event.getY();
                totalDeltaX += Math.abs(currentX - lastX);
                totalDeltaY += Math.abs(currentY - lastY);
                lastX = currentX;
                lastY = currentY;

                if (!intercepting) {
                    // Ties count as vertical: equal travel on both axes lets the parent intercept.
                    if (totalDeltaY < totalDeltaX) {
                        if (isBelowEdge) {
                            intercepting = true;
                            getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            intercepting = false;
                            getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    } else {
                        intercepting = false;
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                intercepting = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                intercepting = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        // Always delegates after adjusting the parent flag, so the WebView sees every event
        // whatever was decided.
        return super.dispatchTouchEvent(event);
    }
}
