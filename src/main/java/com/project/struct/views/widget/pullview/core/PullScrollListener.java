/*
 * Calls onScrollToBottom whenever a downward scroll leaves the list unable to scroll any further
 * down.
 */
package com.project.struct.views.widget.pullview.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener that reports when the list has been scrolled to its last item.
 */
public abstract class PullScrollListener extends RecyclerView.OnScrollListener {

    public abstract void onScrollToBottom(View view);

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // dy > 0 limits this to downward movement; canScrollVertically(1) returns false once no
        // content remains below.
        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
            onScrollToBottom(recyclerView);
        }
    }
}
