/*
 * Inflates a layout holding a pull-to-refresh frame around a load-more container and a
 * RecyclerView, then wires the frame's PtrHandler and the container's LoadMoreHandler to one
 * OnPullListener. The list methods here only forward to the inner RecyclerView. The owner sets the
 * listener, starts its work in onRefresh or onLoadMore, and calls finishPull when the data
 * arrives.
 */
package com.project.struct.views.widget.pullview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.project.struct.views.widget.loadmore.LoadMoreContainer;
import com.project.struct.views.widget.loadmore.LoadMoreHandler;
import com.project.struct.views.widget.loadmore.LoadMoreRecyclerViewContainer;
import com.wangyi.jufeng.R;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * RecyclerView with pull-to-refresh at the top and load-more at the bottom. Both report to the
 * OnPullListener; finishPull ends the running refresh or load.
 */
public class PullRecyclerView extends FrameLayout {

    RecyclerView mRecyclerView;
    PtrFrameLayout mPtrFrameLayout;
    LoadMoreRecyclerViewContainer mLoadMoreContainer;

    private OnPullListener onPullListener;
    private boolean refreshEnabled = true;

    public interface OnPullListener {
        void onRefresh(RecyclerView recyclerView);

        void onLoadMore(RecyclerView recyclerView);
    }

    public PullRecyclerView(Context context) {
        this(context, null);
    }

    public PullRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_pull_recycler_view, this, true);
        // The handlers below read mPtrFrameLayout, mLoadMoreContainer and mRecyclerView, so this
        // binding step has to come first.
        new PullRecyclerView_ViewBinding(this, this);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh starts only while refreshEnabled is true and the RecyclerView itself,
                // not the frame's content view, is scrolled to its top.
                return refreshEnabled && PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (onPullListener != null) {
                    onPullListener.onRefresh(mRecyclerView);
                }
            }
        });
        // Uses the container's default footer view; setLoadMoreHandler then routes its load
        // trigger to onLoadMore with the inner list.
        mLoadMoreContainer.useDefaultLoadMoreView();
        mLoadMoreContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                if (onPullListener != null) {
                    onPullListener.onLoadMore(mRecyclerView);
                }
            }
        });
    }

    public void setOnPullListener(OnPullListener onPullListener) {
        this.onPullListener = onPullListener;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecyclerView.addItemDecoration(decoration);
    }

    public void setRefreshEnabled(boolean enabled) {
        // checkCanDoRefresh reads this flag on each pull, so a change takes effect from the next
        // pull.
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        mLoadMoreContainer.setLoadMoreEnabled(enabled);
    }

    /**
     * Ends the running refresh or load; hasMore tells whether another page can be loaded.
     */
    public void finishPull(boolean hasMore) {
        // Calls both finishers whichever pull is running, so the owner need not track which one
        // started the request.
        mPtrFrameLayout.refreshComplete();
        mLoadMoreContainer.loadMoreFinished(hasMore);
    }
}
