/*
 * View side of the map contract: shows result items or an empty state, and hides the map loading
 * indicator.
 */
package com.project.struct.contract;

import com.project.struct.base.BaseView;

import java.util.List;

public interface MapView extends BaseView<MapPresenter> {
    void showItems(List<Object> result);
    void hideMapLoading();

    void showEmpty();
}
