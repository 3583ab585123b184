/*
 * View contract for a live scene list screen, with callbacks for the loaded list, loading start
 * and end, error and empty states.
 */
package com.project.struct.live.contract.permission;

import com.project.struct.base.BaseCommonView;
import com.project.struct.network.models.responses.living.LiveSceneListBean;

import java.util.List;

public interface LiveSceneView extends BaseCommonView {
    void showLiveScenes(List<LiveSceneListBean> sceneList);
    void showSceneLoading();
    void hideSceneLoading();
    void showSceneError();
    void showSceneEmpty();
}
