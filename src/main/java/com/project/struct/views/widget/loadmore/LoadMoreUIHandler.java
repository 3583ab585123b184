package com.project.struct.views.widget.loadmore;

/**
 * UI处理
 */
public interface LoadMoreUIHandler {
    /**
     * 显示加载更多
     */
    void showLoading(LoadMoreContainer container);

    /**
     * 加载更多结束，没有更多了
     */
    void showNoMore(LoadMoreContainer container);


    /**
     * 只有把自动加载置为false时才会显示点击加载
     */
    void showClickToLoad(LoadMoreContainer container);
}
