/*
 * Identifies a live scene to close and the member closing it by two String ids; setLiveStatus
 * accepts a value but keeps nothing, so there is no live status to read back.
 */
package com.project.struct.network.models.requests.living;

public class CloseLivingRequest{
    /**
     * 直播间主播关闭直播_ 后端_关闭直播
     */

    /**
     * 直播主键id
     */
    private String liveSceneId;

    public void setLiveSceneId(String liveSceneId) {
        this.liveSceneId = liveSceneId;
    }

    public String getLiveSceneId() {

        return liveSceneId;
    }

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
     * 直播状态不随请求发送，此处忽略
     */
    public void setLiveStatus(String liveStatus) {}

}
