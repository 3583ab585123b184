/*
 * Mutable holder for a live-scene id and a member id, set through setters. Neither value is
 * checked, so a field that is never set stays null.
 */
package com.project.struct.network.models.requests.living;

public class PushcodeRequest {
    private String liveSceneId;

    private String memberId;

    public String getLiveSceneId() {
        return this.liveSceneId;
    }

    public String getMemberId() {
        return this.memberId;
    }

    public void setLiveSceneId(String liveSceneId) {
        this.liveSceneId = liveSceneId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
