/*
 * Presenter contract for a paged commission plan list: first load, next page, refresh, and
 * applying a member to a plan by id.
 */
package com.project.struct.live.contract;

import com.project.struct.base.Presenter;

public interface CommissionListPresenter extends Presenter {
    void loadCommissionList();         // 加载佣金计划列表
    void loadMoreCommission();         // 加载更多佣金计划
    void refreshCommission();          // 刷新佣金计划
    void applyCommission(String liveMemberId, String commissionId); // 申请佣金计划
}
