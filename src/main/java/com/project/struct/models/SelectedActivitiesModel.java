/*
 * Plain holder for one selected activity entry, with id, type, title, picture, link target,
 * content, a message date, a right-side icon URL and a selection time. It has no explicit
 * constructor, so a new instance has all Strings null and activitySelectionTime 0 until the
 * setters run. Every getter returns the field as stored, with no defaults or conversion.
 */
package com.project.struct.models;

public class SelectedActivitiesModel {

    /**
     * id, type and linkType are Strings, so any numeric comparison or lookup has to parse them
     * first.
     */
    private String id;
    private String type;
    private String title;
    private String pic;
    private String linkType;
    private String linkId;
    private String content;
    /**
     * msgDate is a String while activitySelectionTime is a long; the two are set separately and
     * nothing keeps them in step.
     */
    private String msgDate;
    /**
     * 右边图标
     */
    private String decorateUrl;
    private long activitySelectionTime;


    /**
     * Reads 0 when never set, which is indistinguishable here from a stored value of 0.
     */
    public long getActivitySelectionTime() {
        return activitySelectionTime;
    }

    public void setActivitySelectionTime(long activitySelectionTime) {
        this.activitySelectionTime = activitySelectionTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMsgDate() {
        return msgDate;
    }

    public void setMsgDate(String msgDate) {
        this.msgDate = msgDate;
    }

    public String getDecorateUrl() {
        return decorateUrl;
    }

    public void setDecorateUrl(String decorateUrl) {
        this.decorateUrl = decorateUrl;
    }


}
