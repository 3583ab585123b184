/*
 * Gathers a shop's header data in one object. It holds the logo and name, the switches for the
 * follow and customer-service buttons, the follow state, the customer-service type and id, and a
 * preferential-info type. It also holds four promotion lists built from ShopFullCutBean,
 * ShopCouponsBean, ShopFullGiveBean and ShopFullDiscountsBean. The constructor stores the list
 * references as given, so the bean shares those lists with the caller, and any later change to
 * them shows through the getters. No getter checks for null; a list passed as null comes back as
 * null.
 */
package com.project.struct.models;

import java.util.List;

public class ShopOneDataBean {
    private String shopLogo; // 店铺logo
    private String shopName;//店铺名称
    private boolean collectionButton; // 是否关注按钮
    private boolean customerServerButton;// 在线客服 显示
    private boolean isCollectuonShop; // 是否关注
    private String preferentialInfoType;// 优惠信息类型
    private String customServiceType;// 客服类型
    private String customServiceId;// 客服id
    private List<ShopFullCutBean> shopFullCuts; // 满减
    private List<ShopCouponsBean> shopCoupons;// 优惠券
    private List<ShopFullGiveBean> shopFullGives;//满赠
    private List<ShopFullDiscountsBean> shopFullDiscounts;//折扣

    /**
     * Several neighbouring parameters share a type, such as the three booleans and the trailing
     * Strings, so the compiler cannot catch arguments passed in the wrong order.
     */
    public ShopOneDataBean(String shopLogo, String shopName, boolean collectionButton, boolean customerServerButton,
                           boolean isCollectuonShop, String preferentialInfoType, String customServiceType, String customServiceId,
                           List<ShopFullCutBean> shopFullCuts, List<ShopCouponsBean> shopCoupons,
                           List<ShopFullGiveBean> shopFullGives, List<ShopFullDiscountsBean> shopFullDiscounts) {
        this.shopLogo = shopLogo;
        this.shopName = shopName;
        this.collectionButton = collectionButton;
        this.customerServerButton = customerServerButton;
        this.isCollectuonShop = isCollectuonShop;
        this.preferentialInfoType = preferentialInfoType;
        this.customServiceType = customServiceType;
        this.customServiceId = customServiceId;
        this.shopFullCuts = shopFullCuts;
        this.shopCoupons = shopCoupons;
        this.shopFullGives = shopFullGives;
        this.shopFullDiscounts = shopFullDiscounts;
    }

    public String getCustomServiceId() {
        return customServiceId;
    }

    public String getCustomServiceType() {
        return customServiceType;
    }

    public String getPreferentialInfoType() {
        return preferentialInfoType;
    }

    public List<ShopCouponsBean> getShopCoupons() {
        return shopCoupons;
    }

    /**
     * Accessor names getShopFfullCuts and setShopFfullCuts differ from the field shopFullCuts, and
     * the full-give accessors differ in the same way, so code that looks up either property by
     * name must use these spellings.
     */
    public List<ShopFullCutBean> getShopFfullCuts() {
        return shopFullCuts;
    }

    public List<ShopFullGiveBean> getShopFfullGives() {
        return shopFullGives;
    }

    public List<ShopFullDiscountsBean> getShopFullDiscounts() {
        return shopFullDiscounts;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public boolean isCollectionButton() {
        return collectionButton;
    }

    public boolean isCollectuonShop() {
        return isCollectuonShop;
    }

    public boolean isCustomerServerButton() {
        return customerServerButton;
    }

    public void setCollectionButton(boolean collectionButton) {
        this.collectionButton = collectionButton;
    }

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
        this.preferentialInfoType = preferentialInfoType;
    }

    public void setShopCoupons(List<ShopCouponsBean> shopCoupons) {
        this.shopCoupons = shopCoupons;
    }

    /**
     * Stores the list reference without copying, as the constructor does.
     */
    public void setShopFfullCuts(List<ShopFullCutBean> shopFfullCuts) {
        this.shopFullCuts = shopFfullCuts;
    }

    public void setShopFfullGives(List<ShopFullGiveBean> shopFfullGives) {
        this.shopFullGives = shopFfullGives;
    }

    public void setShopFullDiscounts(List<ShopFullDiscountsBean> shopFullDiscounts) {
        this.shopFullDiscounts = shopFullDiscounts;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
