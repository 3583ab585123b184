/*
 * Request body naming a member, a shop and the video the follow came from, plus a type string. All
 * four fields start null and are written only by setters, with no getters.
 */
package com.project.struct.network.models.requests;

/**
 * 视频页关注店铺请求
 */
public class AttentionMchtRequest {

    private String memberId;

    private String type;

    private String videoId;

    private String mchtId;

    public AttentionMchtRequest() {
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setMchtId(String mchtId) {
        this.mchtId = mchtId;
    }
}
