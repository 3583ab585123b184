/*
 * Every method has an empty default, so an implementation can override only onRefresh or
 * onLoadMore and ignore the rest.
 */
package com.project.struct.views.autorefresh;

/**
 * Events of a pull-to-refresh list: refresh, load the next page, scrolled distance and pull ratio.
 * Implement the ones that are wanted; the others do nothing.
 */
public interface LoadMoreListener {
    default void onRefresh() {
    }

    default void onLoadMore() {
    }

    default void onScrolled(float dy) {
    }

    default void onPull(float ratio) {
    }
}
