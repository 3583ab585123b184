/*
 * Describes one activity listing: its name, begin, end and current-time strings, poster, benefit
 * point, coupons, products, page count and several display strings. The constructor fills ten of
 * these values. The remaining fields are left for setters, and activityAreaId starts as "" instead
 * of null. Two getters behave differently from the rest: getAkcBrander swaps a null or empty value
 * for "", and both the ProductWkPic and the ProductWkPicM accessor pairs read and write one shared
 * field.
 */
package com.project.struct.network.models.responses;

import android.text.TextUtils;

import com.project.struct.models.CouponActivityModel;
import com.project.struct.models.ProductInfoModel;

import java.util.List;

public class ActivityListResponse {
    /**
     * Starts as "" and the constructor does not touch it, so getActivityAreaId returns "" until
     * setActivityAreaId is called. The setter can still store null.
     */
    private String activityAreaId = "";
    private List<CouponActivityModel> couponList;
    private boolean isExist;
    /**
     * Spelled tatalPage here and in getTatalPage and setTatalPage, so any code that reads it must
     * use this exact spelling.
     */
    private int tatalPage;
    private String posterPic;
    private List<ProductInfoModel> productInfoList;

    /**
     * Assigns the ten values passed in. activityAreaId keeps its "" default. The akc fields,
     * aspectRatio, productWkPicM and productWkPosition are left null. No no-argument constructor
     * is declared, so creating an instance needs all ten arguments.
     */
    public ActivityListResponse(List<CouponActivityModel> couponList, boolean isExist, int tatalPage, String posterPic,
                                List<ProductInfoModel> productInfoList, String benefitPoint, String activityEndDate,
                                String activityName, String activityBeginDate, String currentTime) {
        this.couponList = couponList;
        this.isExist = isExist;
        this.tatalPage = tatalPage;
        this.posterPic = posterPic;
        this.productInfoList = productInfoList;
        this.benefitPoint = benefitPoint;
        this.activityEndDate = activityEndDate;
        this.activityName = activityName;
        this.activityBeginDate = activityBeginDate;
        this.currentTime = currentTime;
    }

    /**
     * These fields are declared after the constructor, but Java sets them to null before the
     * constructor body runs. The constructor then overwrites the first five.
     */
    private String benefitPoint;
    private String activityEndDate;
    private String activityName;
    private String activityBeginDate;
    private String currentTime;
    /**
     * Not set by the constructor, so this field and the ones below it stay null until their
     * setters are called.
     */
    private String akcActivityId;
    private String akcBrandIcon;
    private String akcBrander;
    private String akcContent;
    private String akcService;
    private String aspectRatio;
    private String productWkPicM;
    private String productWkPosition;

    public String getActivityAreaId() {
        return this.activityAreaId;
    }

    public String getActivityBeginDate() {
        return this.activityBeginDate;
    }

    public String getActivityEndDate() {
        return this.activityEndDate;
    }

    public String getActivityName() {
        return this.activityName;
    }

    public String getAkcActivityId() {
        return this.akcActivityId;
    }

    public String getAkcBrandIcon() {
        return this.akcBrandIcon;
    }

    /**
     * Unlike the other getters, this one never returns null: both a null and an empty akcBrander
     * give "", and any other value is returned as stored, so "x" stays "x".
     */
    public String getAkcBrander() {
        return TextUtils.isEmpty(akcBrander) ? "" : akcBrander;
    }

    public String getAkcContent() {
        return this.akcContent;
    }

    public String getAkcService() {
        return this.akcService;
    }

    public String getAspectRatio() {
        return this.aspectRatio;
    }

    public String getBenefitPoint() {
        return this.benefitPoint;
    }

    public List<CouponActivityModel> getCouponList() {
        return couponList;
    }

    public String getCurrentTime() {
        return this.currentTime;
    }

    public String getPosterPic() {
        return this.posterPic;
    }

    public List<ProductInfoModel> getProductInfoList() {
        return productInfoList;
    }

    /**
     * Reads the same productWkPicM field as getProductWkPicM, so the two getters always return the
     * same value.
     */
    public String getProductWkPic() {
        return this.productWkPicM;
    }

    public String getProductWkPicM() {
        return this.productWkPicM;
    }

    public String getProductWkPosition() {
        return this.productWkPosition;
    }

    public int getTatalPage() {
        return this.tatalPage;
    }

    /**
     * The accessor pair is named isExist and setExist. The field itself is also called isExist.
     */
    public boolean isExist() {
        return this.isExist;
    }

    public void setActivityAreaId(String activityAreaId) {
        this.activityAreaId = activityAreaId;
    }

    public void setActivityBeginDate(String activityBeginDate) {
        this.activityBeginDate = activityBeginDate;
    }

    public void setActivityEndDate(String activityEndDate) {
        this.activityEndDate = activityEndDate;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setAkcActivityId(String akcActivityId) {
        this.akcActivityId = akcActivityId;
    }

    public void setAkcBrandIcon(String akcBrandIcon) {
        this.akcBrandIcon = akcBrandIcon;
    }

    public void setAkcBrander(String akcBrander) {
        this.akcBrander = akcBrander;
    }

    public void setAkcContent(String akcContent) {
        this.akcContent = akcContent;
    }

    public void setAkcService(String akcService) {
        this.akcService = akcService;
    }

    public void setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setBenefitPoint(String benefitPoint) {
        this.benefitPoint = benefitPoint;
    }

    public void setCouponList(List<CouponActivityModel> couponList) {
        this.couponList = couponList;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setExist(boolean exist) {
        isExist = exist;
    }

    public void setPosterPic(String posterPic) {
        this.posterPic = posterPic;
    }

    public void setProductInfoList(List<ProductInfoModel> productInfoList) {
        this.productInfoList = productInfoList;
    }

    /**
     * Writes the same field as setProductWkPicM, so the last call wins. For example, calling
     * setProductWkPic("a") and then setProductWkPicM("b") makes both getters return "b".
     */
    public void setProductWkPic(String productWkPic) {
        this.productWkPicM = productWkPic;
    }

    public void setProductWkPicM(String productWkPicM) {
        this.productWkPicM = productWkPicM;
    }

    public void setProductWkPosition(String productWkPosition) {
        this.productWkPosition = productWkPosition;
    }

    public void setTatalPage(int tatalPage) {
        this.tatalPage = tatalPage;
    }
}
