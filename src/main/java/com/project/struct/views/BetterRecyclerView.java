/*
 * Narrows when this RecyclerView intercepts a drag. It records where the touch went down. On each
 * move it measures the distance along each axis, and lets RecyclerView's own intercept logic run
 * only when that distance exceeds the touch slop and is the larger one along an axis the layout
 * manager scrolls. Other moves return false, so this view does not take the gesture from its
 * children. Down events, other actions and moves without a layout manager go to the superclass
 * unchanged.
 */
package com.project.struct.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView for horizontal lists inside vertical ones: it only takes a drag when the move is
 * more along its own scroll direction, so the outer list still scrolls.
 */
public class BetterRecyclerView extends RecyclerView {
    /**
     * Scaled touch slop for this device in pixels, read once in the constructor; moves up to this
     * size count as no drag.
     */
    private final int touchSlop;
    private float downX;
    private float downY;

    public BetterRecyclerView(Context context) {
        this(context, null);
    }

    public BetterRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getActionMasked()) {
            // The down point is recorded and then still passed to super, so RecyclerView sets up
            // its own tracking for the gesture.
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                LayoutManager manager = getLayoutManager();
                if (manager != null) {
                    // Worked example for a horizontal manager with slop 8: dx 20 and dy 5 reach
                    // super; dx 5 and dy 20 return false; equal dx and dy also return false.
                    float dx = Math.abs(e.getX() - downX);
                    float dy = Math.abs(e.getY() - downY);
                    if (manager.canScrollHorizontally() && dx > touchSlop && dx > dy) {
                        return super.onInterceptTouchEvent(e);
                    }
                    if (manager.canScrollVertically() && dy > touchSlop && dy > dx) {
                        return super.onInterceptTouchEvent(e);
                    }
                    return false;
                }
                // Without a layout manager the move skips the axis checks and goes to super.
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }
}
