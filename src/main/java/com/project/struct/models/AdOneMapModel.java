/*
 * Stores one advertising slot's id, integer link type, link id and url, picture url and activity
 * area details, with plain accessors and no checks. Unlike AdBrandListModel it has no superclass
 * and no no-argument constructor, and its linkType is an int. Its linkValue accessors are spelled
 * getLinkvalue and setLinkvalue.
 */
package com.project.struct.models;

public class AdOneMapModel {

    private String id;                      //首页广告位id
    /**
     * An int here, while AdBrandListModel keeps its link type as a String, so values moving
     * between the two need converting.
     */
    private int linkType;        //链接类型
    private String activityType;        //活动类型
    private String activityAreaName;        //区域名称
    private String activityAreaType;        //区域类型
    private String areaUrl;        //区域url
    private String linkId;                  //链接id
    private String linkUrl;                 //服务层子链接
    private String pic;                     //广告位图片链接
    /**
     * Empty string by default; the constructor does not set it, so only setLinkvalue changes it.
     */
    private String linkValue = "";

    /**
     * Argument order is id, linkType, activityType, linkId, linkUrl, pic, then area name, type and
     * url. Apart from linkType all are Strings, so they can be swapped without a compile error.
     */
    public AdOneMapModel(String id, int linkType,String activityType, String linkId, String linkUrl, String pic, String activityAreaName, String activityAreaType, String areaUrl) {
        this.id = id;
        this.linkType = linkType;
        this.activityType = activityType;
        this.linkId = linkId;
        this.linkUrl = linkUrl;
        this.pic = pic;
        this.activityAreaName = activityAreaName;
        this.activityAreaType = activityAreaType;
        this.areaUrl = areaUrl;
    }

    public String getActivityAreaName() {
        return activityAreaName;
    }

    public String getActivityAreaType() {
        return activityAreaType;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getAreaUrl() {
        return areaUrl;
    }

    public String getId() {
        return id;
    }

    public String getLinkId() {
        return linkId;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getLinkvalue() {
        return linkValue;
    }

    public String getPic() {
        return pic;
    }

    public void setActivityAreaName(String activityAreaName) {
        this.activityAreaName = activityAreaName;
    }

    public void setActivityAreaType(String activityAreaType) {
        this.activityAreaType = activityAreaType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setAreaUrl(String areaUrl) {
        this.areaUrl = areaUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setLinkvalue(String linkValue) {
        this.linkValue = linkValue;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
