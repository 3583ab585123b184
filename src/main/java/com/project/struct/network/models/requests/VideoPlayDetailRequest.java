/*
 * Request with a video id and a member id, each set through its own setter and null otherwise.
 */
package com.project.struct.network.models.requests;

/**
 * 视频详情请求
 */
public class VideoPlayDetailRequest {

    private String id;

    private String memberId;

    public VideoPlayDetailRequest() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
