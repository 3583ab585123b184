/*
 * Report request gathering member id, video id, type, description and imgs as plain strings. imgs
 * is a single String, so the caller passes all images in that one value. Every field starts null
 * and is set only by its setter.
 */
package com.project.struct.network.models.requests;

/**
 * 视频举报请求
 */
public class VideoTipOffRequest {

    private String memberId;

    private String videoId;

    private String imgs;

    private String type;

    private String description;

    public VideoTipOffRequest() {
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
