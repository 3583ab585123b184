/*
 * View side of the home contract: a banner, a list of items, an empty state and the home loading
 * indicator.
 */
package com.project.struct.contract;

import com.project.struct.base.BaseView;

import java.util.List;

public interface HomeView extends BaseView<HomePresenter> {
    void showBanner();

    void showItems(List<Object> result);

    void showEmpty();

    void hideHomeLoading();
}
