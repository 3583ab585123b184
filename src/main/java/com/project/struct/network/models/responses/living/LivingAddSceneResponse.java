/*
 * Pairs a broadcast id with a scene id, both held as text with plain accessors and null until set.
 */
package com.project.struct.network.models.responses.living;

public class LivingAddSceneResponse {

    private String liveBroadcastId;
    private String liveSceneId;

    public String getLiveBroadcastId() {
        return liveBroadcastId;
    }

    public String getLiveSceneId() {
        return liveSceneId;
    }

    public void setLiveBroadcastId(String liveBroadcastId) {
        this.liveBroadcastId = liveBroadcastId;
    }

    public void setLiveSceneId(String liveSceneId) {
        this.liveSceneId = liveSceneId;
    }
}
