/*
 * View contract for a live scene detail screen: it shows the loaded scene response, an error
 * message or a toast text.
 */
package com.project.struct.live.contract.permission;

import com.project.struct.base.BaseCommonView;
import com.project.struct.network.models.responses.living.LivingGetLiveSceneResponse;

public interface LiveSceneDetailView extends BaseCommonView{
    void showSceneDetail(LivingGetLiveSceneResponse getLiveScenceResopnse);
    void showSceneDetailError(String errorMsg);
    void showDetailToast(String msg);
}
