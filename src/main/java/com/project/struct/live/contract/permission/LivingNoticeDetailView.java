/*
 * View contract for a notice detail screen: it shows the detail, hides loading, reports a failure
 * with its action and message, or shows a message.
 */
package com.project.struct.live.contract.permission;

import com.project.struct.base.BaseCommonView;
import com.project.struct.network.models.responses.living.LivingNoticeDetailInfoResopnse;

public interface LivingNoticeDetailView extends BaseCommonView{
    void showNoticeDetail(LivingNoticeDetailInfoResopnse detail);
    void hideNoticeLoading();
    void showNoticeFailure(String action,String msg);
    void showNoticeMessage(String message);
}
