/*
 * Presenter contract that loads commission details and submits a commission application for a
 * member id and a commission id.
 */
package com.project.struct.live.contract;

import com.project.struct.base.Presenter;

public interface CommissionInfoPresenter extends Presenter {
    void loadCommissionInfo();                                                // 加载佣金详情
    void submitCommissionInfo(String memberId, String commissionId);          // 提交佣金申请
}
