/*
 * A grid layout manager whose smooth scrolls take bounded time. Scroll direction and speed per
 * pixel stay as the base classes compute them. Only the duration is changed: it is computed from a
 * distance capped at 3000 pixels, so any longer jump lasts as long as a 3000-pixel scroll. Only
 * the four-argument constructor used for XML inflation is provided.
 */
package com.project.struct.manager;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class FastScrollManger extends GridLayoutManager {

    public FastScrollManger(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView rv, RecyclerView.State state, final int position) {
        // A fresh scroller is built for each call. Its direction vector comes from this layout
        // manager, so it follows the grid's orientation and reverse-layout setting.
        RecyclerView.SmoothScroller scroller = new LinearSmoothScroller(rv.getContext()) {

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return FastScrollManger.this.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return super.calculateSpeedPerPixel(displayMetrics);
            }

            // Example: dx 12000 is timed as 3000, while dx 800 passes through unchanged.
            @Override
            protected int calculateTimeForScrolling(int dx) {
                // Cap the distance used for timing so long jumps still finish quickly
                return super.calculateTimeForScrolling(dx > 3000 ? 3000 : dx);
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
