/*
 * Carries one app message record: its text and title, a push flag, link and area references, a
 * member and a creation date, all set at construction and then readable or replaceable through
 * plain getters and setters. Nothing is validated or derived, so each getter returns exactly what
 * was last stored, including null strings.
 */
package com.project.struct.models;

public class AppMessageModel {

    private String content;
    private int id;
    private boolean pushFlag;
    private int LinkType;
    private int linkId;
    private String title;
    private String expressNo;
    private int memberId;
    /**
     * The creation date is kept as the raw string given and never parsed, so its format is
     * whatever the caller supplies.
     */
    private String createDate;
    private int type;
    private String activityAreaId;
    private String areaUrl;
    private String activityAreaType;

    /**
     * This is the only constructor, and it takes all thirteen values by position. Neighbouring
     * parameters of the same type (linkType and linkId, title and expressNo, and the last three
     * strings) still compile if swapped, and their values silently land in the wrong fields.
     */
    public AppMessageModel(String content, int id, boolean pushFlag, int linkType, int linkId, String title, String expressNo, int memberId, String createDate, int type, String activityAreaId, String areaUrl, String activityAreaType) {
        this.content = content;
        this.id = id;
        this.pushFlag = pushFlag;
        // The field is spelled LinkType and the parameter linkType, so no this. is needed here;
        // getLinkType and setLinkType also read and write this capitalised field.
        LinkType = linkType;
        this.linkId = linkId;
        this.title = title;
        this.expressNo = expressNo;
        this.memberId = memberId;
        this.createDate = createDate;
        this.type = type;
        this.activityAreaId = activityAreaId;
        this.areaUrl = areaUrl;
        this.activityAreaType = activityAreaType;
    }

    public String getActivityAreaId() {
        return activityAreaId;
    }

    public String getActivityAreaType() {
        return activityAreaType;
    }

    public String getAreaUrl() {
        return areaUrl;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public int getId() {
        return id;
    }

    public int getLinkId() {
        return linkId;
    }

    public int getLinkType() {
        return LinkType;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isPushFlag() {
        return pushFlag;
    }

    public void setActivityAreaId(String activityAreaId) {
        this.activityAreaId = activityAreaId;
    }

    public void setActivityAreaType(String activityAreaType) {
        this.activityAreaType = activityAreaType;
    }

    public void setAreaUrl(String areaUrl) {
        this.areaUrl = areaUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLinkId(int linkId) {
        this.linkId = linkId;
    }

    public void setLinkType(int linkType) {
        LinkType = linkType;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setPushFlag(boolean pushFlag) {
        this.pushFlag = pushFlag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
