/*
 * Base for list pages with pull-to-refresh and load-more. The bound PullRecyclerView gets a
 * listener that passes its pull events to the subclass's onRefresh and onLoadMore, and only then
 * is the view handed to setupRecyclerView. The subclass loads a page and calls setPullEnabled to
 * end the pull.
 */
package com.project.struct.fragments.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.project.struct.views.widget.pullview.PullRecyclerView;

/**
 * List page with pull-to-refresh and load-more: the subclass sets up the PullRecyclerView and
 * loads a page in onRefresh / onLoadMore; setPullEnabled tells whether more pages follow.
 */
public abstract class BasePullRecyclerFragment extends BaseStateFragment {

    /**
     * Package-private so the generated view binding can set it; it stays null when no view is
     * bound.
     */
    PullRecyclerView mPullRecyclerView;

    protected abstract void setupRecyclerView(PullRecyclerView pullRecyclerView);

    protected abstract void onRefresh(RecyclerView recyclerView);

    protected abstract void onLoadMore(RecyclerView recyclerView);

    @Override
    protected void initView(View view) {
        super.initView(view);
        // With no bound view, no listener is set and setupRecyclerView is never called.
        if (mPullRecyclerView != null) {
            mPullRecyclerView.setOnPullListener(new PullRecyclerView.OnPullListener() {
                @Override
                public void onRefresh(RecyclerView recyclerView) {
                    BasePullRecyclerFragment.this.onRefresh(recyclerView);
                }

                @Override
                public void onLoadMore(RecyclerView recyclerView) {
                    BasePullRecyclerFragment.this.onLoadMore(recyclerView);
                }
            });
            // Runs after the listener is in place, so the subclass's setup cannot lose pull events
            // to a missing listener.
            setupRecyclerView(mPullRecyclerView);
        }
    }

    /**
     * Ends the running refresh or load; load-more stays on only while more pages follow.
     */
    public void setPullEnabled(boolean hasMore) {
        // Calls made before binding or after unbind do nothing.
        if (mPullRecyclerView != null) {
            mPullRecyclerView.finishPull(hasMore);
        }
    }
}
