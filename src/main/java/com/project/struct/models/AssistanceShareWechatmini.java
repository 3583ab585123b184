/*
 * Gathers the values for one share action: title and description text, a product image and price,
 * a web page URL, a path, an original id and an int share type. The class has only the default
 * constructor, so every string stays null and xcxShareType stays 0 until its setter runs.
 */
package com.project.struct.models;

public class AssistanceShareWechatmini {

    private String originalId;
    private String proImg;
    /**
     * The price is a plain string passed in and out unchanged; nothing here formats or parses it
     * as a number.
     */
    private String proPrice;
    private String shareDesc;
    private String shareTitle;
    private String webpageUrl;
    private String wxPath;
    private int xcxShareType;

    public String getOriginalId() {
        return originalId;
    }

    public String getProImg() {
        return proImg;
    }

    public String getProPrice() {
        return proPrice;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getWebpageUrl() {
        return webpageUrl;
    }

    public String getWxPath() {
        return wxPath;
    }

    public int getXcxShareType() {
        return xcxShareType;
    }

    public void setOriginalId(String originalId) {
        this.originalId = originalId;
    }

    public void setProImg(String proImg) {
        this.proImg = proImg;
    }

    public void setProPrice(String proPrice) {
        this.proPrice = proPrice;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setWebpageUrl(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }

    public void setWxPath(String wxPath) {
        this.wxPath = wxPath;
    }

    public void setXcxShareType(int xcxShareType) {
        this.xcxShareType = xcxShareType;
    }
}
