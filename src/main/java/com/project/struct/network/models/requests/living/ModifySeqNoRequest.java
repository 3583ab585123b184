/*
 * Mutable holder for four string values: a live-scene id, a live-scene product id, a member id and
 * a sequence number. The caller fills each one through its setter. None of the setters checks or
 * converts its input, so any field that is never set stays null. A numeric sequence number has to
 * be turned into text before it is stored.
 */
package com.project.struct.network.models.requests.living;

public class ModifySeqNoRequest {
    private String liveSceneId;

    private String liveSceneProductId;

    private String memberId;

    private String seqNo;

    public String getLiveSceneId() {
        return this.liveSceneId;
    }

    public String getLiveSceneProductId() {
        return this.liveSceneProductId;
    }

    public String getMemberId() {
        return this.memberId;
    }

    public String getSeqNo() {
        return this.seqNo;
    }

    public void setLiveSceneId(String liveSceneId) {
        this.liveSceneId = liveSceneId;
    }

    public void setLiveSceneProductId(String liveSceneProductId) {
        this.liveSceneProductId = liveSceneProductId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }
}
