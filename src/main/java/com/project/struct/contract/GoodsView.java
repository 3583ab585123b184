/*
 * View side of the goods contract. showItems takes flags for refresh, empty and initial load so
 * that one call covers each paging case. The view also exposes its Fragment, sets the tab index
 * and shows ActionRecord statistics.
 */
package com.project.struct.contract;

import androidx.fragment.app.Fragment;

import com.rentetec.statisticaldata.android.sdk.data.f.ActionRecord;
import com.project.struct.base.BaseView;

import java.util.List;

public interface GoodsView extends BaseView<GoodsPresenter> {

    void showItems(List<Object> items, boolean isRefresh, boolean isEmpty, boolean isLoadInit);

    void showEmpty();

    void setLoading(boolean bool);

    void setTabIndex(int tab);

    Fragment getFragment();

    void showStatistics(List<ActionRecord> actionRecords);
}
