/*
 * Carries a broadcast of activity content to fans: the member id, live room id and message text,
 * each a String stored as given.
 */
package com.project.struct.network.models.requests.living;

public class LiveFanPushRequest{


    /**
     * 活动群发信息_ 后端_群发活动给粉丝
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
     * 直播间id
     */
    private String liveSceneId;

    public void setLiveSceneId(String liveSceneId) {

        this.liveSceneId = liveSceneId;
    }

    public String getLiveSceneId() {

        return liveSceneId;
    }

    /**
     * 内容
     */
    private String content;

    /**
     * Content is not trimmed or length-checked here; an empty string is kept as is.
     */
    public void setContent(String content) {

        this.content = content;
    }

    public String getContent() {

        return content;
    }
}
