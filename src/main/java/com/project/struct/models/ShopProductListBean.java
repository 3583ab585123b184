/*
 * Holds one product in a shop listing and stores every value as the String it was set with. Two
 * getters convert on read: getDiscount parses the discount as a double and getStockSum parses the
 * stock as an int. Each returns 0 when the text is null or empty, and the other getters return
 * text unchanged.
 */
package com.project.struct.models;

import android.text.TextUtils;

public class ShopProductListBean {

    private String productId; //商品id
    private String discount; //折扣
    private String productPic; //商品图片
    private String activityType; //活动类型
    private String brandName; //品牌名称
    private String productName;  //商品名称
    private String stockSum;
    private String mallPrice;
    private String activityTypeContent;
    private String tagPrice;

    public String getActivityType() {
        return activityType;
    }

    public String getActivityTypeContent() {
        return activityTypeContent;
    }

    public String getBrandName() {
        return brandName;
    }

    public double getDiscount() {
        // "8.5" returns 8.5 and an empty string returns 0, but text such as "abc" makes
        // Double.parseDouble throw NumberFormatException, so the stored value must be numeric or
        // empty.
        return TextUtils.isEmpty(discount) ? 0 : Double.parseDouble(discount);
    }

    public String getMallPrice() {
        return mallPrice;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPic() {
        return productPic;
    }

    public int getStockSum() {
        // Integer.parseInt accepts only whole numbers in int range, so "12" gives 12 but "12.0"
        // throws NumberFormatException.
        return TextUtils.isEmpty(stockSum) ? 0 : Integer.parseInt(stockSum);
    }

    public String getTagPrice() {
        return tagPrice;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setActivityTypeContent(String activityTypeContent) {
        this.activityTypeContent = activityTypeContent;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setMallPrice(String mallPrice) {
        this.mallPrice = mallPrice;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public void setStockSum(String stockSum) {
        this.stockSum = stockSum;
    }

    public void setTagPrice(String tagPrice) {
        this.tagPrice = tagPrice;
    }
}
