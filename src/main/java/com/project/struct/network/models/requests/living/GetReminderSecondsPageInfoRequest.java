/*
 * Names a member and a live room to fetch the details shown in the flash-sale card reminder popup;
 * both ids are Strings stored as given.
 */
package com.project.struct.network.models.requests.living;

public class GetReminderSecondsPageInfoRequest {


    /**
     * 秒杀卡提醒弹框中的页面信息_后端_秒杀卡提醒弹框信息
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
}
