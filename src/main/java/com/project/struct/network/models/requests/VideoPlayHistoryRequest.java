/*
 * Records a play by device id, video id and member id; all three start null and the class has
 * setters but no getters.
 */
package com.project.struct.network.models.requests;

public class VideoPlayHistoryRequest {
    /**
     * 设备id
     */
    private String deviceId;
    /**
     * 视频id
     */
    private String videoId;
    /**
     * 会员id
     */
    private String memberId;

    public void setDeviceId(String device) {
        this.deviceId=device;
    }

    public void setMemberId(String memberId) {
        this.memberId=memberId;
    }

    public void setVideoId(String videoId) {
    this.videoId=videoId;
    }
}
