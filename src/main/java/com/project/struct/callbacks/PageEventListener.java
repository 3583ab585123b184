/*
 * Listener for paging events: page changes with the total page count, start and stop, refresh,
 * load-more and error.
 */
package com.project.struct.callbacks;

public interface PageEventListener {
    void onPageChanged(int pageIndex, int totalPages);
    void onStart();
    void onStop();
    void onRefresh();
    void onLoadMore();
    void onError();
}
