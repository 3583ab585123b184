/*
 * Mutable holder that pairs a live-scene id with a member id. Both fields are package-private, so
 * classes in this package can also read or write them without the accessors.
 */
package com.project.struct.network.models.requests.living;

public class PageInfoRequest {
    String liveSceneId;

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

    String memberId;
}
