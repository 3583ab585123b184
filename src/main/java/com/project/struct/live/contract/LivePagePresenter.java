/*
 * Presenter contract for a live page: load its detail, load its list from a given index, share it,
 * and follow it, each keyed by page id.
 */
package com.project.struct.live.contract;

import com.project.struct.base.Presenter;

public interface LivePagePresenter extends Presenter {
    void loadPageDetail(String pageId);
    void loadPageList(String pageId, int currentIndex);
    void sharePage(String pageId);
    void followPage(String pageId);
}
