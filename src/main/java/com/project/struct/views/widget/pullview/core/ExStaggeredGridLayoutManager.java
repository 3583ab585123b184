/*
 * Extends the staggered grid layout manager so that, before each measure pass, items whose span
 * size from spanSizeLookup is above one are marked full-span. The flags are set on the layout
 * params of views taken from the recycler, and the normal measuring then runs.
 */
package com.project.struct.views.widget.pullview.core;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class ExStaggeredGridLayoutManager extends StaggeredGridLayoutManager {
    /**
     * This class never assigns it; it must be set before the first measure pass, because onMeasure
     * queries it for every position.
     */
    GridLayoutManager.SpanSizeLookup spanSizeLookup;
    protected ExStaggeredGridLayoutManager() {
        // Passes span count 0 and orientation 0, which is StaggeredGridLayoutManager.HORIZONTAL.
        super(0, 0);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        // Items spanning more than one column are laid out across the full width
        for (int i = 0; i < getItemCount() ; i++) {
            if (spanSizeLookup.getSpanSize(i) > 1){
                // If a view cannot be obtained or its params are not staggered layout params, only
                // a stack trace is printed and the loop moves on to the next position.
                try {
                    View child = recycler.getViewForPosition(i);
                    if (child != null){
                        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) child.getLayoutParams();
                        layoutParams.setFullSpan(true);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        // Runs after the loop so the full-span flags are already in place when measuring happens.
        super.onMeasure(recycler, state, widthSpec, heightSpec);
    }
}
