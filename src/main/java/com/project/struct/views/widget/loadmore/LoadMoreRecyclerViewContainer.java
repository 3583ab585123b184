/*
 * Wraps a RecyclerView and loads the next page when the list scrolls to its bottom. Scroll events
 * go to checkLoadMore, which either loads at once or, with autoLoadMore off, shows a click-to-load
 * footer. performLoadMore sets loading, adds the footer, shows the loading text and calls the
 * LoadMoreHandler; the caller must then call loadMoreFinished to clear loading and say whether
 * more pages exist. Footer view and UI handler are usually set together by useDefaultLoadMoreView.
 */
package com.project.struct.views.widget.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.project.struct.views.widget.pullview.core.PullScrollListener;
import com.project.struct.views.widget.pullview.core.RecyclerViewHeaderHelper;

// 包裹一个RecyclerView的加载更多容器
public class LoadMoreRecyclerViewContainer extends LinearLayout implements LoadMoreContainer {
    private RecyclerView recyclerView;
    private LoadMoreHandler loadMoreHandler;
    private LoadMoreUIHandler loadMoreUIHandler;
    // 是否还有更多
    private boolean hasMore = true;
    private boolean autoLoadMore = true;    // 滚动到底部时是否自动加载更多
    /**
     * True from performLoadMore until loadMoreFinished; while it is set, further scroll-to-bottom
     * events start no new load.
     */
    private boolean loading;
    //加载更多的底部视图
    private View loadMoreView;
    // 是否屏蔽加载更多
    private boolean loadMoreBlocked = false;
    private boolean loadMoreEnabled = true; // 是否需要加载更多
    private boolean defaultEnabled = true;  // 是否启用默认加载更多
    private boolean showLoadingForFirstPage = false; //是否显示第一页加载更多

    public LoadMoreRecyclerViewContainer(Context context) {
        super(context);
    }

    public LoadMoreRecyclerViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Needs recyclerView, so it runs only from onFinishInflate.
     */
    private void initScrollListener() {
        recyclerView.addOnScrollListener(new PullScrollListener() {
            @Override
            public void onScrollToBottom(View recyclerView) {
                checkLoadMore();
            }
        });
    }

    private void checkLoadMore() {
        if (loadMoreBlocked) {
            return;
        }
        if (!loadMoreEnabled) {
            return;
        }
        // Once loadMoreFinished(false) sets hasMore to false, reaching the bottom does nothing
        // until a later call passes true.
        if (hasMore) {
            if (autoLoadMore) {
                performLoadMore();
            } else {
                // With autoLoadMore false, loadMoreUIHandler must be set, because this call is not
                // null-checked. The footer is attached to show the click-to-load text, and a tap on
                // it loads the next page while there are more.
                if (loadMoreView != null) {
                    addFooterView(loadMoreView);
                    loadMoreView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (hasMore) {
                                performLoadMore();
                            }
                        }
                    });
                }
                loadMoreUIHandler.showClickToLoad(this);
            }
        }
    }

    private void performLoadMore() {
        // Example: two bottom scroll events before the first page returns give a single onLoadMore
        // call, since the second one sees loading true.
        if (loading) {
            return;
        }

        loading = true;

        // Without a UI handler no footer is added, but the LoadMoreHandler is still called.
        if (loadMoreUIHandler != null) {
            // ui需要显示开始加载，先添加底部视图
            if (loadMoreView != null) {
                addFooterView(loadMoreView);
            }

            loadMoreUIHandler.showLoading(this);
        }

        if (loadMoreHandler != null) {
            loadMoreHandler.onLoadMore(this);
        }
    }

    /**
     * 添加视图布局
     */
    protected void addFooterView(View view) {
        RecyclerViewHeaderHelper.addFooter(recyclerView, view);
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    public void setShowLoadingForFirstPage(boolean showLoadingForFirstPage) {
        this.showLoadingForFirstPage = showLoadingForFirstPage;
    }

    public void setLoadMoreEnabled(boolean enable) {
        loadMoreEnabled = enable;
    }

    /**
     * 加载更多结束
     * @param hasMore   是否还有更多
     */
    public void loadMoreFinished(boolean hasMore) {
        // Clears loading, so the next scroll to the bottom can load again.
        loadMoreBlocked = false;
        loading = false;    // 当前加载结束
        this.hasMore = hasMore;

        if (loadMoreUIHandler != null) {
            // showNoMore runs for either value of hasMore; which footer stays attached depends on
            // the steps below.
            loadMoreUIHandler.showNoMore(this);

            if (loadMoreView != null) {
                // Example: hasMore true removes the footer and leaves it off; hasMore false
                // removes it and adds it back, showing the no-more text.
                removeFooterView(loadMoreView);
                // 如果没有更多页则显示为没更多页
                if (!hasMore) {
                    addFooterView(loadMoreView);
                }
            }
        }
    }

    protected void removeFooterView(View view) {
        // The view argument is not used; only the RecyclerView is passed to the helper.
        RecyclerViewHeaderHelper.removeFooter(recyclerView);
    }

    public void useDefaultLoadMoreView() {
        LoadMoreDefaultFooterView loadMoreDefaultFooterView = new LoadMoreDefaultFooterView(getContext());
        // Starts GONE; each UI handler method makes it visible.
        loadMoreDefaultFooterView.setVisibility(GONE);
        setLoadMoreView(loadMoreDefaultFooterView);
        setLoadMoreUIHandler(loadMoreDefaultFooterView);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The RecyclerView must be the first child declared in XML; a container built only in code
        // never runs this, leaving recyclerView null.
        recyclerView = (RecyclerView) getChildAt(0);
        initScrollListener();
    }

    /**
     * 添加加载更多布局
     */
    public void setLoadMoreView(View loadMoreView) {
        if (recyclerView == null) {

            this.loadMoreView = loadMoreView;
        } else {

            this.loadMoreView = loadMoreView;
        }
    }

    public void setLoadMoreUIHandler(LoadMoreUIHandler loadMoreUIHandler) {
        this.loadMoreUIHandler = loadMoreUIHandler;
    }

    public void setLoadMoreHandler(LoadMoreHandler handler) {
        loadMoreHandler = handler;
    }
}
