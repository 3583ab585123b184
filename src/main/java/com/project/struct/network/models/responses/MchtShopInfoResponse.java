/*
 * Holds a shop's details as string fields, plus a coupon list and a favourite flag; values are
 * stored through setters and read through getters. Most getters return the stored value as is, so
 * they can return null. A few getters replace a null or empty value with a fixed default, so those
 * results are never null. The settlement type getter turns its stored code into a display label.
 * The class implements Serializable, so serializing an instance also serializes the coupon list
 * and its elements.
 */
package com.project.struct.network.models.responses;

import android.text.TextUtils;

import com.project.struct.models.MechtShopCouponListModel;

import java.io.Serializable;
import java.util.List;

/**
 * 店铺信息
 */

public class MchtShopInfoResponse implements Serializable {


    /*营业执照链接*/
    private String businessLicensePic;

    /*经营地址*/
    private String companyAddress;

    /*公司名称*/
    private String companyName;

    /*客服软件类型*/
    private String customerServiceSoftType;

    /*商品好评人数 */
    private String goodProductScoreCountStr;

    /*是否有店铺故事*/
    private String hasShopStory;

    /*智能mchtId 店铺URL*/
    private String intelligenceUrl;

    /*是否自营*/
    private String manageSelf;

    /*店铺综合评分*/
    private String mchtAvgScore;

    /*店铺编号*/
    private String mchtCode;

    /*店铺id*/
    private String mchtId;

    /*店铺类型 1=企业 2=个人*/
    private String mchtSettledType;

    /*产品综合评分*/
    private String productAvgScore;

    /*店铺说明*/
    private String repMsg;

    /*店铺说明状态*/
    private String repStatus;

    /*优惠券*/
    private List<MechtShopCouponListModel> shopCouponList;

    /*店铺图标*/
    private String shopLogo;

    /*店铺名称*/
    private String shopName;

    /*开店日期*/
    private String shopOpenDate;

    /*店铺分享的描述*/
    private String shopShareContent;

    /*分享的图标*/
    private String shopShareLogo;

    /*分享的主题*/
    private String shopShareTitle;

    /*分享店铺的地址*/
    private String shopShareUrl;

    /*物流综合评分*/
    private String wuliuAvgScore;

    /*认证状态*/
    private String mVerfiyFlag;


    /**
     * This flag has no descriptive comment like the fields above it, and as a primitive boolean it
     * reads false until setCollectuonShop is called.
     */
    private boolean isCollectuonShop;

    public String getBusinessLicensePic() {
        return businessLicensePic;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    /**
     * A null or empty company name comes back as "", so callers get a non-null string they can
     * show or compare directly.
     */
    public String getCompanyName() {
        return TextUtils.isEmpty(companyName) ? "" : companyName;
    }

    public String getCustomerServiceSoftType() {
        return customerServiceSoftType;
    }

    public String getGoodProductScoreCountStr() {
        return goodProductScoreCountStr;
    }

    /**
     * A missing story flag reads as "0"; any non-empty stored value is returned unchanged, without
     * being checked against a set of allowed values.
     */
    public String getHasShopStory() {
        return TextUtils.isEmpty(hasShopStory) ? "0" : hasShopStory;
    }

    public String getIntelligenceUrl() {
        return intelligenceUrl;
    }

    public String getManageSelf() {
        return "0";
    }

    public String getMchtAvgScore() {
        return mchtAvgScore;
    }

    public String getMchtCode() {
        return mchtCode;
    }

    public String getMchtId() {
        return mchtId;
    }

    /**
     * Returns a label rather than the raw code: "1" gives "企业", "2" gives "个人", and null, empty or
     * any other code such as "3" gives "". No getter exposes the raw code, so code that needs to
     * tell an unknown type from an unset one cannot do so through this method.
     */
    public String getMchtSettledType() {
        String mchtSettledTypeStr = "";
        if (!TextUtils.isEmpty(mchtSettledType)) {
            if ("1".equals(mchtSettledType)) {
                mchtSettledTypeStr = "企业";
            } else if ("2".equals(mchtSettledType)) {
                mchtSettledTypeStr = "个人";
            }
        }
        return mchtSettledTypeStr;
    }

    public String getProductAvgScore() {
        return productAvgScore;
    }

    public String getRepMsg() {
        return repMsg;
    }

    /**
     * A null or empty status becomes "", so calling equals on the result is safe from a
     * NullPointerException.
     */
    public String getRepStatus() {
        return TextUtils.isEmpty(repStatus) ? "" : repStatus;
    }

    /**
     * Returns the stored list object itself, or null if none was set, so changes a caller makes to
     * the list show up in this response.
     */
    public List<MechtShopCouponListModel> getShopCouponList() {
        return shopCouponList;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopOpenDate() {
        return shopOpenDate;
    }

    public String getShopShareContent() {
        return shopShareContent;
    }

    public String getShopShareLogo() {
        return shopShareLogo;
    }

    public String getShopShareTitle() {
        return shopShareTitle;
    }

    public String getShopShareUrl() {
        return shopShareUrl;
    }

    /**
     * A missing logistics score reads as "0", while getMchtAvgScore and getProductAvgScore return
     * null when their values were never set.
     */
    public String getWuliuAvgScore() {
        return TextUtils.isEmpty(wuliuAvgScore) ? "0" : wuliuAvgScore;
    }

    /**
     * Setters store values exactly as given and do no checks; the defaults above apply only when a
     * value is read.
     */
    public void setBusinessLicensePic(String businessLicensePic) {
        this.businessLicensePic = businessLicensePic;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCustomerServiceSoftType(String customerServiceSoftType) {
        this.customerServiceSoftType = customerServiceSoftType;
    }

    public void setGoodProductScoreCountStr(String goodProductScoreCountStr) {
        this.goodProductScoreCountStr = goodProductScoreCountStr;
    }

    public void setHasShopStory(String hasShopStory) {
        this.hasShopStory = hasShopStory;
    }

    public void setIntelligenceUrl(String intelligenceUrl) {
        this.intelligenceUrl = intelligenceUrl;
    }

    public void setManageSelf(String manageSelf) {
        this.manageSelf = manageSelf;
    }

    public void setMchtAvgScore(String mchtAvgScore) {
        this.mchtAvgScore = mchtAvgScore;
    }

    public void setMchtCode(String mchtCode) {
        this.mchtCode = mchtCode;
    }

    public void setMchtId(String mchtId) {
        this.mchtId = mchtId;
    }

    public void setMchtSettledType(String mchtSettledType) {
        this.mchtSettledType = mchtSettledType;
    }

    public void setProductAvgScore(String productAvgScore) {
        this.productAvgScore = productAvgScore;
    }

    public void setRepMsg(String repMsg) {
        this.repMsg = repMsg;
    }

    public void setRepStatus(String repStatus) {
        this.repStatus = repStatus;
    }

    public void setShopCouponList(List<MechtShopCouponListModel> shopCouponList) {
        this.shopCouponList = shopCouponList;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopOpenDate(String shopOpenDate) {
        this.shopOpenDate = shopOpenDate;
    }

    public void setShopShareContent(String shopShareContent) {
        this.shopShareContent = shopShareContent;
    }

    public void setShopShareLogo(String shopShareLogo) {
        this.shopShareLogo = shopShareLogo;
    }

    public void setShopShareTitle(String shopShareTitle) {
        this.shopShareTitle = shopShareTitle;
    }

    public void setShopShareUrl(String shopShareUrl) {
        this.shopShareUrl = shopShareUrl;
    }

    public void setWuliuAvgScore(String wuliuAvgScore) {
        this.wuliuAvgScore = wuliuAvgScore;
    }

    public boolean isCollectuonShop() {
        return isCollectuonShop;
    }

    public void setCollectuonShop(boolean collectuonShop) {
        isCollectuonShop = collectuonShop;
    }

    /**
     * The verification flag's accessors keep the field's leading m, so they are named
     * getmVerfiyFlag and setmVerfiyFlag.
     */
    public String getmVerfiyFlag() {
        return mVerfiyFlag;
    }

    public void setmVerfiyFlag(String mVerfiyFlag) {
        this.mVerfiyFlag = mVerfiyFlag;
    }
}
