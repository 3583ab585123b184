/*
 * Holds the share and integral-description data for one activity area: share text and picture, a
 * numeric share type, names, paths and link text. The fields mix private and package-private
 * access, and each value passes through its accessor unchanged.
 */
package com.project.struct.network.models.responses;

public class GetIntegralDescByActivityAreaIdResponse {

    private String activityShareDesc; //分享描述
    private String activitySharePic; //分享图片
    /**
     * xcxShareType is a primitive int, so an unset value reads as 0 and cannot be told apart from
     * a real 0.
     */
    private int xcxShareType;

    private String name;
    /**
     * The field name itself begins with get, so its accessors are getGetIntegralMethodDesc and
     * setGetIntegralMethodDesc.
     */
    String getIntegralMethodDesc;
    private String originalId;
    String areaUrl;
    private String wxPath;
    /**
     * shareIntegralType and shareIntegralTypeDesc are independent Strings; nothing here derives
     * the description from the type or keeps the two in step.
     */
    String shareIntegralType;// 分享类型
    String shareIntegralTypeDesc;// 分享类型

    public String getActivityShareDesc() {
        return activityShareDesc;
    }

    public String getActivitySharePic() {
        return activitySharePic;
    }

    public String getAreaUrl() {
        return areaUrl;
    }

    public String getGetIntegralMethodDesc() {
        return getIntegralMethodDesc;
    }

    public String getName() {
        return name;
    }

    public String getOriginalId() {
        return originalId;
    }

    public String getShareIntegralType() {
        return shareIntegralType;
    }

    public String getShareIntegralTypeDesc() {
        return shareIntegralTypeDesc;
    }

    public String getWxPath() {
        return wxPath;
    }

    public int getXcxShareType() {
        return xcxShareType;
    }

    public void setActivityShareDesc(String activityShareDesc) {
        this.activityShareDesc = activityShareDesc;
    }

    public void setActivitySharePic(String activitySharePic) {
        this.activitySharePic = activitySharePic;
    }

    public void setAreaUrl(String areaUrl) {
        this.areaUrl = areaUrl;
    }

    public void setGetIntegralMethodDesc(String getIntegralMethodDesc) {
        this.getIntegralMethodDesc = getIntegralMethodDesc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalId(String originalId) {
        this.originalId = originalId;
    }

    public void setShareIntegralType(String shareIntegralType) {
        this.shareIntegralType = shareIntegralType;
    }

    public void setShareIntegralTypeDesc(String shareIntegralTypeDesc) {
        this.shareIntegralTypeDesc = shareIntegralTypeDesc;
    }

    public void setWxPath(String wxPath) {
        this.wxPath = wxPath;
    }

    public void setXcxShareType(int xcxShareType) {
        this.xcxShareType = xcxShareType;
    }
}
