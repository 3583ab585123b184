/*
 * Request holding a video id, the comment text and the member id. Each field is null until its
 * setter runs, and there are no getters.
 */
package com.project.struct.network.models.requests;

/**
 * 视频评论请求
 */
public class VideoCommentRequest {

    private String videoId;

    private String content;

    private String memberId;

    public VideoCommentRequest() {
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
