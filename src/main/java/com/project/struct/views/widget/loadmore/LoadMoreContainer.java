package com.project.struct.views.widget.loadmore;

/**
 * 加载更多容器
 */
public interface LoadMoreContainer {
}
