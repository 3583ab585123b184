/*
 * Holds one shop of the good-every-day shop list: its mchtId, logo, name, several descriptive
 * strings, a list of coupon info texts and a list of product entries. It implements Serializable
 * and is the element type of the shop list response.
 */
package com.project.struct.network.models.responses;

import java.io.Serializable;
import java.util.List;

public class GetGoodEveryDayShopListDataBean implements Serializable {

    /**
     * couponInfoList holds plain strings rather than coupon objects, so only the text can be read
     * from it.
     */
    private List<String> couponInfoList;
    private String mchtId;
    /**
     * Java serialization of this bean succeeds only if the stored list and each product entry in
     * it are serializable at run time.
     */
    private List<GetGoodEveryDayShopListProductDataBean> productDataList;
    private String shopLogo;
    private String shopName;
    private String shopSaleInfoStr;
    private String shopTypeStr;
    private String storyIntroduction;

    public List<String> getCouponInfoList() {
        return couponInfoList;
    }

    public String getMchtId() {
        return mchtId;
    }

    public List<GetGoodEveryDayShopListProductDataBean> getProductDataList() {
        return productDataList;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopSaleInfoStr() {
        return shopSaleInfoStr;
    }

    public String getShopTypeStr() {
        return shopTypeStr;
    }

    public String getStoryIntroduction() {
        return storyIntroduction;
    }

    public void setCouponInfoList(List<String> couponInfoList) {
        this.couponInfoList = couponInfoList;
    }

    public void setMchtId(String mchtId) {
        this.mchtId = mchtId;
    }

    public void setProductDataList(List<GetGoodEveryDayShopListProductDataBean> productDataList) {
        this.productDataList = productDataList;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopSaleInfoStr(String shopSaleInfoStr) {
        this.shopSaleInfoStr = shopSaleInfoStr;
    }

    public void setShopTypeStr(String shopTypeStr) {
        this.shopTypeStr = shopTypeStr;
    }

    public void setStoryIntroduction(String storyIntroduction) {
        this.storyIntroduction = storyIntroduction;
    }
}
