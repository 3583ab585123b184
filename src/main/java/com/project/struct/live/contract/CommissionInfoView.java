/*
 * Screen contract paired with CommissionInfoPresenter; its one callback receives the loaded
 * commission details response.
 */
package com.project.struct.live.contract;

import com.project.struct.base.BaseView;
import com.project.struct.network.models.responses.living.CommissionInfoResponse;

public interface CommissionInfoView extends BaseView<CommissionInfoPresenter> {
    void showCommissionInfo(CommissionInfoResponse commissionInfo); // 显示佣金详情
}
