/*
 * Screen contract paired with CommissionRecordPresenter; its records reuse CommissionListModel,
 * and it adds an empty state, loading callbacks and a load-more switch.
 */
package com.project.struct.live.contract;

import com.project.struct.base.BaseView;
import com.project.struct.models.CommissionListModel;

import java.util.List;

public interface CommissionRecordView extends BaseView<CommissionRecordPresenter> {
    void showRecords(List<CommissionListModel> records);   // 显示签约记录列表
    void showEmpty();                                     // 显示空状态
    void showLoading4();                                   // 显示加载中
    void hideLoading5();                                   // 隐藏加载中
    void enableLoadMore(boolean enable);                  // 启用/禁用加载更多
}
