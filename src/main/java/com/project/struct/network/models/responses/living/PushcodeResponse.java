/*
 * Holds three strings: a streaming address, a pusher code and a base streaming address. Each has a
 * plain getter and setter and is null until set.
 */
package com.project.struct.network.models.responses.living;

public class PushcodeResponse {
    private String streamingAddress;//语音-视频流直播口
    private String pusherCode;//语音-房间密码
    /**
     * Set on its own; nothing here derives it from streamingAddress or the reverse.
     */
    private String baseStreamingAddress;//语音-推主播流地址

    public String getBaseStreamingAddress() {
        return baseStreamingAddress;
    }

    public void setBaseStreamingAddress(String baseStreamingAddress) {
        this.baseStreamingAddress = baseStreamingAddress;
    }

    public String getPusherCode() {
        return pusherCode;
    }

    public void setPusherCode(String pusherCode) {
        this.pusherCode = pusherCode;
    }

    public String getStreamingAddress() {
        return streamingAddress;
    }

    public void setStreamingAddress(String streamingAddress) {
        this.streamingAddress = streamingAddress;
    }
}
