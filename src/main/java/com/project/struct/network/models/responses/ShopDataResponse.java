/*
 * Holds one shop's page data as plain fields with getters and setters: name, logo, share text and
 * link, merchant slogan, customer-service details, four promotion lists and two flags that decide
 * whether the collect and customer-service buttons are shown. No getter or setter checks or
 * converts its value, so strings and lists come back exactly as stored and are null when never
 * set. Two getter/setter pairs both read and write the brand recommendation list, so either pair
 * sees the other's changes.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.ShopBrandRecommendMapListBean;
import com.project.struct.models.ShopCouponsBean;
import com.project.struct.models.ShopFullCutBean;
import com.project.struct.models.ShopFullDiscountsBean;
import com.project.struct.models.ShopFullGiveBean;

import java.util.List;

public class ShopDataResponse {

    private String shopName;//店铺名称
    private String shopLogo;//店铺logo
    private boolean isCollectuonShop;//是否收藏店铺
    private String shareShopUrl;//分享URL地址
    private String shareContent;//分享内容

    private String brandRecommend;//商家宣言

    /**
     * shopStatus and shopPreferentialInfoType are kept as raw strings; nothing here limits or
     * parses their values.
     */
    private String shopStatus;
    private String shopPreferentialInfoType;

    private String customServiceId;//实时客服:客服ID
    private String customServiceType;//实时客服:客服类型
    private List<ShopFullDiscountsBean> fullDiscounts;//满折
    private List<ShopFullCutBean> fullCuts;//满减
    private List<ShopCouponsBean> coupons;//优惠券
    private List<ShopFullGiveBean> fullGives;//满赠

    private boolean collectionButton;//false 不显示店铺收藏,true 显示店铺收藏
    private boolean customerServerButton;//false 不显示客服,true 显示客服

    /**
     * Single backing field for getBrandRecommendMapList, getShopBrandRecommendMapList and both
     * matching setters, so a list set through one pair is the list returned by the other.
     */
    private List<ShopBrandRecommendMapListBean> brandRecommendMapList;

    public String getBrandRecommend() {
        return brandRecommend;
    }

    public List<ShopBrandRecommendMapListBean> getBrandRecommendMapList() {
        return brandRecommendMapList;
    }

    public String getCustomServiceId() {
        return customServiceId;
    }

    public String getCustomServiceType() {
        return customServiceType;
    }

    /**
     * Exposed under a name without the "shop" prefix, but reads shopPreferentialInfoType.
     */
    public String getPreferentialInfoType() {
        return shopPreferentialInfoType;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareShopUrl() {
        return shareShopUrl;
    }

    /**
     * Same field as getBrandRecommendMapList; both hand back the same list reference.
     */
    public List<ShopBrandRecommendMapListBean> getShopBrandRecommendMapList() {
        return brandRecommendMapList;
    }

    public List<ShopCouponsBean> getShopCoupons() {
        return coupons;
    }

    /**
     * Returns the list held in fullCuts; the accessor name does not match the field name, so
     * search by field when tracing its use.
     */
    public List<ShopFullCutBean> getShopFfullCuts() {
        return fullCuts;
    }

    public List<ShopFullGiveBean> getShopFfullGives() {
        return fullGives;
    }

    public List<ShopFullDiscountsBean> getShopFullDiscounts() {
        return fullDiscounts;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopStatus() {
        return shopStatus;
    }

    public boolean isCollectionButton() {
        return collectionButton;
    }

    /**
     * The boolean field itself carries the "is" prefix, so the getter and setter names are built
     * from the rest of the name.
     */
    public boolean isCollectuonShop() {
        return isCollectuonShop;
    }

    public boolean isCustomerServerButton() {
        return customerServerButton;
    }

    public void setBrandRecommend(String brandRecommend) {
        this.brandRecommend = brandRecommend;
    }

    public void setBrandRecommendMapList(List<ShopBrandRecommendMapListBean> brandRecommendMapList) {
        this.brandRecommendMapList = brandRecommendMapList;
    }

    public void setCollectionButton(boolean collectionButton) {
        this.collectionButton = collectionButton;
    }

    /**
     * Assigned without "this." because the parameter name differs from the field name
     * isCollectuonShop.
     */
    public void setCollectuonShop(boolean collectuonShop) {
        isCollectuonShop = collectuonShop;
    }

    public void setCustomServiceId(String customServiceId) {
        this.customServiceId = customServiceId;
    }

    public void setCustomServiceType(String customServiceType) {
        this.customServiceType = customServiceType;
    }

    public void setCustomerServerButton(boolean customerServerButton) {
        this.customerServerButton = customerServerButton;
    }

    public void setPreferentialInfoType(String preferentialInfoType) {
        this.shopPreferentialInfoType = preferentialInfoType;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareShopUrl(String shareShopUrl) {
        this.shareShopUrl = shareShopUrl;
    }

    /**
     * Overwrites the same brandRecommendMapList as setBrandRecommendMapList, so whichever of the
     * two is called last wins.
     */
    public void setShopBrandRecommendMapList(List<ShopBrandRecommendMapListBean> brandRecommendMapList) {
        this.brandRecommendMapList = brandRecommendMapList;
    }

    public void setShopCoupons(List<ShopCouponsBean> coupons) {
        this.coupons = coupons;
    }

    public void setShopFfullCuts(List<ShopFullCutBean> fullCuts) {
        this.fullCuts = fullCuts;
    }

    public void setShopFfullGives(List<ShopFullGiveBean> fullGives) {
        this.fullGives = fullGives;
    }

    public void setShopFullDiscounts(List<ShopFullDiscountsBean> fullDiscounts) {
        this.fullDiscounts = fullDiscounts;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopStatus(String shopStatus) {
        this.shopStatus = shopStatus;
    }
}
