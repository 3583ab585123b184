/*
 * Banner entry for an advertising slot. It holds an id, a link description (type as a String, id,
 * url, value), a picture url and activity area details. It extends BannerItem, so instances can be
 * handed to code that accepts that type. The class itself only stores and returns values, without
 * checks.
 */
package com.project.struct.models;

import com.youth.banner.BannerItem;

public class AdBrandListModel extends BannerItem {

    private String id;                      //首页广告位id
    private String linkType;        //链接类型
    private String activityType;        //活动类型
    private String activityAreaName;        //区域名称
    private String activityAreaType;        //区域类型
    private String areaUrl;        //区域url
    private String linkId;      //链接id
    private String linkUrl;     //服务层子链接
    private String pic;         //广告位图片链接
    /**
     * Defaults to the empty string; neither constructor sets it, so only setLinkValue changes it.
     */
    private String linkValue = "";

    /**
     * Parameters run id, linkType, activityType, linkId, linkUrl, pic, then the three area fields.
     * Every one is a String, so a misordered call still compiles.
     */
    public AdBrandListModel(String id, String linkType,String activityType, String linkId, String linkUrl, String pic, String activityAreaName, String activityAreaType, String areaUrl) {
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

    /**
     * Leaves every field null except linkValue, for callers that fill the object through setters.
     */
    public AdBrandListModel() {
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

    public String getLinkType() {
        return linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getLinkValue() {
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

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setLinkValue(String linkValue) {
        this.linkValue = linkValue;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
