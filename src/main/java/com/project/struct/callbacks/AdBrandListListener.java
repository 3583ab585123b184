/*
 * Generic callbacks for an ad brand list: a brand model loaded, T items loaded or updated by
 * position, toggle and state changes, progress, scrolling, refresh, empty and completion.
 */
package com.project.struct.callbacks;

import com.project.struct.models.AdBrandListModel;

public interface AdBrandListListener<T> {
    void onAdBrandLoaded(AdBrandListModel mode);
    void onItemLoaded(T entry);
    void onToggled(boolean flag, int position);
    void onEmpty();
    void onProgress(int actual,int max);
    void onScrolled(int dx, int dy);
    void onRefresh();
    void onStateChanged(boolean enabled, int position);
    void onItemUpdated(int position, T entry);
    void onComplete();
}
