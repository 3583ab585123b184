/*
 * Carries a report against a live room: the reporting member, the live room id, a list of picture
 * values, the reported behaviour and a text description.
 */
package com.project.struct.network.models.requests.living;

import java.util.List;

public class ImpeachRequest {

    /**
     * 直播间右上角三个点页面信息——后端——直播间举报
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
     * 图片集合
     */
    List<String> picList ;

    /**
     * Stores the caller's list itself, not a copy; an empty list or null is kept unchanged.
     */
    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public List<String> getPicList() {
        return picList;
    }

    /**
     * 行为
     */
    private String violationAction ;

    /**
     * The behaviour is a free String; this class does not limit it to any set of values.
     */
    public void setViolationAction(String violationAction) {
        this.violationAction = violationAction;
    }

    public String getViolationAction() {
        return violationAction;
    }

    /**
     * 举报内容
     */
    private String violateContent;

    public void setViolateContent(String violateContent) {

        this.violateContent = violateContent;
    }

    public String getViolateContent() {

        return violateContent;
    }
}
