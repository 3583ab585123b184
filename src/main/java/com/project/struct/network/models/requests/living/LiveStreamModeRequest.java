/*
 * Carries a landscape or portrait switch for a live scene: member id, live scene id and an int
 * streaming mode.
 */
package com.project.struct.network.models.requests.living;

public class LiveStreamModeRequest {


    /**
     * 横竖屏切换_后端_修改直播场景直播模式
     */


    /**
     * 会员id
     */
    private String memberId;

    public void setMemberId(String memberId) {

        this.memberId = memberId;
    }

    public String getMemberId() {

        return memberId;
    }

    /**
     * 直播id
     */
    private String liveSceneId;

    public void setLiveSceneId(String liveSceneId) {

        this.liveSceneId = liveSceneId;
    }

    public String getLiveSceneId() {

        return liveSceneId;
    }

    /**
     * 流模式
     */
    private int streamingWay;

    /**
     * streamingWay is 0 until set; this class gives no meaning to any particular number.
     */
    public void setStreamingWay(int streamingWay) {

        this.streamingWay = streamingWay;
    }

    public int getStreamingWay() {

        return streamingWay;
    }

}
