/*
 * Names the acting member and a live room so that member and live room details can be fetched
 * together; both ids are Strings that stay null until set.
 */
package com.project.struct.network.models.requests.living;

public class LivePageInfoRequest {

    /**
     * 直播间观众信息_后端_会员信息和直播间信息
     */


    /**
     * 操作人id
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




}
