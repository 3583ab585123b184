/*
 * View side of the live contract: shows LivehomeItemModel items, toggles the empty state and
 * drives the loading and refresh indicators.
 */
package com.project.struct.contract;

import com.project.struct.base.BaseView;
import com.project.struct.models.LivehomeItemModel;

import java.util.List;

public interface LiveView extends BaseView<LivePresenter> {
  void showLiveItems(List<LivehomeItemModel> items);

  void showLiveLoading();

  void hideEmpty();

  void showEmpty();

  void setRefreshing(boolean refreshing);

}
