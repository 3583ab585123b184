/*
 * Extends PagesizeModel with one extra value, a live-scene id. Everything else an instance carries
 * comes from that parent class.
 */
package com.project.struct.network.models.requests.living;

import com.project.struct.models.PagesizeModel;

public class PlayerProductRequest extends PagesizeModel {
    private String liveSceneId;

    public String getLiveSceneId() {
        return this.liveSceneId;
    }

    public void setLiveSceneId(String liveSceneId) {
        this.liveSceneId = liveSceneId;
    }
}
