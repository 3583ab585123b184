/*
 * Callback the container calls to start fetching the next page.
 */
package com.project.struct.views.widget.loadmore;

/**
 * 加载更多事件接口
 */
public interface LoadMoreHandler {
    void onLoadMore(LoadMoreContainer loadMoreContainer);
}
