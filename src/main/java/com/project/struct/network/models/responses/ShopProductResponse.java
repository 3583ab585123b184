/*
 * Carries a shop's product listing together with the request outcome fields repStatus and repMsg,
 * and the shop's name, logo, merchant id, merchant code and collected flag. Values are stored and
 * returned unchanged with no checks. The product list uses the same item model as
 * ShoppingMallDataResponse.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.ShoppingMallDataMode;

import java.util.List;

public class ShopProductResponse {

    /**
     * Status and message arrive as plain strings; this class only stores them, so any success
     * check happens where the response is read.
     */
    private String repStatus;
    private String repMsg;

    private String shopName;//店铺名称
    private String shopLogo;//店铺LOGO
    private String mchtId;//商家ID
    private String mchtCode;//商家code
    private boolean isCollectuonShop;//是否收藏店铺

    private List<ShoppingMallDataMode> dataList;

    public List<ShoppingMallDataMode> getDataList() {
        return dataList;
    }

    public String getMchtCode() {
        return mchtCode;
    }

    public String getMchtId() {
        return mchtId;
    }

    public String getRepMsg() {
        return repMsg;
    }

    public String getRepStatus() {
        return repStatus;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public boolean isCollectuonShop() {
        return isCollectuonShop;
    }

    public void setCollectuonShop(boolean collectuonShop) {
        isCollectuonShop = collectuonShop;
    }

    public void setDataList(List<ShoppingMallDataMode> dataList) {
        this.dataList = dataList;
    }

    public void setMchtCode(String mchtCode) {
        this.mchtCode = mchtCode;
    }

    public void setMchtId(String mchtId) {
        this.mchtId = mchtId;
    }

    public void setRepMsg(String repMsg) {
        this.repMsg = repMsg;
    }

    public void setRepStatus(String repStatus) {
        this.repStatus = repStatus;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
