/*
 * Screen contract paired with CommissionListPresenter: it receives each list of
 * CommissionListModel rows, an empty state, loading start and end callbacks, and whether load-more
 * stays enabled.
 */
package com.project.struct.live.contract;

import com.project.struct.base.BaseView;
import com.project.struct.models.CommissionListModel;

import java.util.List;

public interface CommissionListView extends BaseView<CommissionListPresenter> {
    void showCommissionList(List<CommissionListModel> commissions);  // 显示佣金计划列表
    void showEmpty();                                               // 显示空状态
    void showLoading3();                                             // 显示加载中
    void hideLoading4();                                             // 隐藏加载中
    void enableLoadMore(boolean enable);                            // 启用/禁用加载更多
}
