/*
 * Holds one SKU's stock, prices, pictures, equity values and a list of StandardMapModle, all as
 * Strings apart from the list. Some reads are normalised: getStock, getSalePrice, getTagPrice and
 * getDiscount return "0" when their field is null or empty, and getSpreadAmountStr parses its
 * string into a double. The constructor fills ten fields, while svipSalePrice, svipContent,
 * activityPrice and spreadAmountStr stay null until their setters run. Every other getter returns
 * the stored value, or null, unchanged.
 */
package com.project.struct.network.models.responses;

import android.text.TextUtils;

import com.project.struct.models.StandardMapModle;

import java.util.List;

public class SkuModel {

    private String stock;
    private String svipSalePrice;
    private String svipContent;
    private String salePrice;
    private String tagPrice;
    private String skuPic;
    private String skuId;
    private String skuPic_S;
    private List<StandardMapModle> standardMapList;
    private String discount;
    private String activityPrice;
    private String shopwnerEquityAmount;
    private String shopwnerEquityStr;
    private String spreadAmountStr;

    /**
     * The arguments are positional and nine of the ten are Strings. Swapping two of them, such as
     * shopwnerEquityStr and shopwnerEquityAmount (which arrive in the reverse of their field
     * order), still compiles but stores each value in the wrong field. The list reference is kept
     * as given, so later changes the caller makes to it show through getStandardMapList.
     */
    public SkuModel(String stock, String salePrice, String tagPrice, String skuPic, String skuId, String skuPic_S, List<StandardMapModle> standardMapList, String discount, String shopwnerEquityStr, String shopwnerEquityAmount) {
        this.stock = stock;
        this.salePrice = salePrice;
        this.tagPrice = tagPrice;
        this.skuPic = skuPic;
        this.skuId = skuId;
        this.skuPic_S = skuPic_S;
        this.standardMapList = standardMapList;
        this.discount = discount;
        this.shopwnerEquityStr = shopwnerEquityStr;
        this.shopwnerEquityAmount = shopwnerEquityAmount;
    }

    public String getActivityPrice() {
        return activityPrice;
    }

    public String getDiscount() {
        // TextUtils.isEmpty is true for both null and "", so either one reads as "0", while a
        // value such as "8.5" comes back unchanged.
        return TextUtils.isEmpty(discount)?"0":discount;
    }

    public String getSalePrice() {
        return TextUtils.isEmpty(salePrice) ? "0" : salePrice;
    }

    public String getShopwnerEquityAmount() {
        return shopwnerEquityAmount;
    }

    public String getShopwnerEquityStr() {
        return shopwnerEquityStr;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuPic() {
        return skuPic;
    }

    public String getSkuPic_S() {
        return skuPic_S;
    }

    public double getSpreadAmountStr() {
        // Null or "" gives 0.0, and "12.5" gives 12.5. Any other non-empty text must parse as a
        // number, since Double.valueOf throws NumberFormatException otherwise.
        return TextUtils.isEmpty(spreadAmountStr) ? 0 : Double.valueOf(spreadAmountStr);
    }

    public List<StandardMapModle> getStandardMapList() {
        return standardMapList;
    }

    public String getStock() {
        // A whitespace-only string such as " " is not empty to TextUtils, so it comes back as " "
        // rather than "0".
        return TextUtils.isEmpty(stock)?"0":stock;
    }

    public String getSvipContent() {
        return svipContent;
    }

    public String getSvipSalePrice() {
        return svipSalePrice;
    }

    public String getTagPrice() {
        return TextUtils.isEmpty(tagPrice) ? "0" : tagPrice;

    }

    public void setActivityPrice(String activityPrice) {
        this.activityPrice = activityPrice;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setShopwnerEquityAmount(String shopwnerEquityAmount) {
        this.shopwnerEquityAmount = shopwnerEquityAmount;
    }

    public void setShopwnerEquityStr(String shopwnerEquityStr) {
        this.shopwnerEquityStr = shopwnerEquityStr;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuPic(String skuPic) {
        this.skuPic = skuPic;
    }

    public void setSkuPic_S(String skuPic_S) {
        this.skuPic_S = skuPic_S;
    }

    public void setSpreadAmountStr(String spreadAmountStr) {
        this.spreadAmountStr = spreadAmountStr;
    }

    public void setStandardMapList(List<StandardMapModle> standardMapList) {
        this.standardMapList = standardMapList;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setSvipContent(String svipContent) {
        this.svipContent = svipContent;
    }

    public void setSvipSalePrice(String svipSalePrice) {
        this.svipSalePrice = svipSalePrice;
    }

    public void setTagPrice(String tagPrice) {
        this.tagPrice = tagPrice;
    }
}
