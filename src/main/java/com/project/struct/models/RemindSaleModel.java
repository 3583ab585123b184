/*
 * Plain holder for one sale reminder entry: activity, product, price, area, video and shop
 * details, plus a list of HomeCustomProduct items. It can be built empty and filled through
 * setters, or built with 24 values at once. Neither constructor sets the end time, activity time,
 * shop fields, source page, the shieldingDynamics field or the product list, so those stay null
 * until their setters run. No method validates or converts any value; each getter returns the
 * field as stored.
 */
package com.project.struct.models;

import java.util.List;

public class RemindSaleModel {


    /**
     * activityId, id, productId and source are ints, so with the no-arg constructor they read 0
     * rather than null until set.
     */
    private int activityId  ;
    private int id  ;
    /**
     * The begin time is kept as a String; nothing here parses it or checks it against the end
     * time.
     */
    private String activityBeginTime  ;
    private String activityAreaId;
    /**
     * Prices and discount are Strings, so any arithmetic or formatting needs parsing by the
     * caller, and an unset price reads null.
     */
    private String tagPrice;
    private String salePrice;
    private String pic; //图片
    private String productName;
    private String discount;
    private int productId;
    private String logo;//区域图标
    private String entryPic;//区域背景图片
    private int source;
    private String activityName;
    private String type;
    private String areaUrl;//分区链接
    private String activityAreaType;
    private String benefitPoint;
    private String videoCover;
    /**
     * status and type are free-form Strings here, unlike the int codes in other models; no allowed
     * values are checked.
     */
    private String status;
    private String description;
    private String videoTitle  ;//视频标题
    private String videoId  ;//视频ID
    private String videoUrl  ;
    private String mchtId  ;//商家id
    private String shopName  ;//商家名称
    private String shopLogo  ;//商家logo
    /**
     * These two time fields are not parameters of the full constructor and can only be filled
     * through setActivityEndTime and setActivityTime.
     */
    private String activityEndTime;
    private String activityTime;
    /**
     * fromPage and shieldingDynamics are likewise settable only through setters and start as null.
     */
    private String fromPage;//来源页面
    private String shieldingDynamics;//屏蔽动态

    /**
     * Leaves every reference field null and every int 0; callers fill the object field by field.
     */
    public RemindSaleModel() {
    }

    /**
     * Assigns its 24 arguments in order to the matching fields; swapping two String arguments of
     * the same type compiles without error, so argument order matters when calling it.
     */
    public RemindSaleModel(int activityId, int id, String activityBeginTime, String activityAreaId, String tagPrice, String salePrice, String pic, String productName, String discount, int productId, String logo, String entryPic, int source, String activityName, String type, String areaUrl, String activityAreaType, String benefitPoint, String videoCover, String status, String description, String videoTitle, String videoId, String videoUrl) {
        this.activityId = activityId;
        this.id = id;
        this.activityBeginTime = activityBeginTime;
        this.activityAreaId = activityAreaId;
        this.tagPrice = tagPrice;
        this.salePrice = salePrice;
        this.pic = pic;
        this.productName = productName;
        this.discount = discount;
        this.productId = productId;
        this.logo = logo;
        this.entryPic = entryPic;
        this.source = source;
        this.activityName = activityName;
        this.type = type;
        this.areaUrl = areaUrl;
        this.activityAreaType = activityAreaType;
        this.benefitPoint = benefitPoint;
        this.videoCover = videoCover;
        this.status = status;
        this.description = description;
        this.videoTitle = videoTitle;
        this.videoId = videoId;
        this.videoUrl = videoUrl;
    }

    public String getActivityAreaId() {
        return activityAreaId;
    }

    public String getActivityAreaType() {
        return activityAreaType;
    }

    public String getActivityBeginTime() {
        return activityBeginTime;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public int getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivityTime() {
        return activityTime;
    }

    public String getAreaUrl() {
        return areaUrl;
    }

    public String getBenefitPoint() {
        return benefitPoint;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscount() {
        return discount;
    }

    public String getEntryPic() {
        return entryPic;
    }

    public String getFromPage() {
        return fromPage;
    }

    public int getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getMchtId() {
        return mchtId;
    }

    public String getPic() {
        return pic;
    }

    public int getProductId() {
        return productId;
    }

    /**
     * Returns the stored list reference itself, so changes made to the returned list show up in
     * this object; null until setProductList runs.
     */
    public List<HomeCustomProduct> getProductList() {
        return productList;
    }

    public String getProductName() {
        return productName;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getShieldingDynamics() {
        return shieldingDynamics;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public int getSource() {
        return source;
    }

    public String getStatus() {
        return status;
    }

    public String getTagPrice() {
        return tagPrice;
    }

    public String getType() {
        return type;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setActivityAreaId(String activityAreaId) {
        this.activityAreaId = activityAreaId;
    }

    public void setActivityAreaType(String activityAreaType) {
        this.activityAreaType = activityAreaType;
    }

    public void setActivityBeginTime(String activityBeginTime) {
        this.activityBeginTime = activityBeginTime;
    }

    public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public void setAreaUrl(String areaUrl) {
        this.areaUrl = areaUrl;
    }

    public void setBenefitPoint(String benefitPoint) {
        this.benefitPoint = benefitPoint;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setEntryPic(String entryPic) {
        this.entryPic = entryPic;
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMchtId(String mchtId) {
        this.mchtId = mchtId;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    /**
     * Keeps the reference passed in rather than a copy, so later changes to that list are visible
     * here.
     */
    public void setProductList(List<HomeCustomProduct> productList) {
        this.productList = productList;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setShieldingDynamics(String shieldingDynamics) {
        this.shieldingDynamics = shieldingDynamics;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTagPrice(String tagPrice) {
        this.tagPrice = tagPrice;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Declared without an access modifier, so code in the same package can read or replace it
     * directly, bypassing the getter and setter.
     */
    List<HomeCustomProduct> productList;
}
