/*
 * Wraps a list of LiveSceneListBean summaries. The getter returns the stored reference, which is
 * null if never set.
 */
package com.project.struct.network.models.responses.living;

import java.util.List;

public class LivingGetLiveSceneListResponse {

    private List<LiveSceneListBean> liveSceneList;

    public List<LiveSceneListBean> getLiveSceneList() {
        return liveSceneList;
    }

    public void setLiveSceneList(List<LiveSceneListBean> liveSceneList) {
        this.liveSceneList = liveSceneList;
    }
}
