/*
 * Holds one product in an activity list: picture, tag and sale prices, type, name, id, stock,
 * discount, sales ratio, and begin, current and end times. Time and stock strings are normalized
 * on read: empty values are replaced by "0" in the field itself, and stock is parsed to an int.
 * The constructor leaves salesRatio at 0.0 and manageSelf at null unless their setters are called.
 */
package com.project.struct.network.models.responses;

import android.text.TextUtils;

public class SingleNewEnjoyActivityListResponse {
    private String productPic;
    private double tagPrice;
    private double salePrice;
    private int type;
    private String productName;
    private String productId;
    /**
     * Stock travels as a string and is only parsed when getStock is called.
     */
    private String stock;
    private String manageSelf;
    private double salesRatio;
    private double discount;
    /**
     * The three times are strings here, unlike the long times in SingleNewExplosionResponse; their
     * getters default them to "0".
     */
    private String currentTime;
    private String beginTime;
    private String endTime;

    public SingleNewEnjoyActivityListResponse(String productPic, double tagPrice, double salePrice,
                                              int type, String productName, String productId, String stock,
                                              double discount, String currentTime, String beginTime, String endTime) {
        this.productPic = productPic;
        this.tagPrice = tagPrice;
        this.salePrice = salePrice;
        this.type = type;
        this.productName = productName;
        this.productId = productId;
        this.stock = stock;
        this.discount = discount;
        this.currentTime = currentTime;
        this.beginTime = beginTime;
        this.endTime = endTime;
    }

    /**
     * A null or empty beginTime is replaced by "0" and that value is stored, so the field stays
     * "0" until setBeginTime changes it. getCurrentTime and getEndTime follow the same pattern.
     */
    public String getBeginTime() {
        if (TextUtils.isEmpty(beginTime)) {
            beginTime = "0";
        }
        return beginTime;
    }

    public String getCurrentTime() {
        if (TextUtils.isEmpty(currentTime)) {
            currentTime = "0";
        }
        return currentTime;
    }

    public double getDiscount() {
        return discount;
    }

    public String getEndTime() {
        if (TextUtils.isEmpty(endTime)) {
            endTime = "0";
        }
        return endTime;
    }

    /**
     * Returns the constant "0" whatever setManageSelf stored; the manageSelf field is never read
     * in this class.
     */
    public String getManageSelf() {
        return "0";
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

    public double getSalePrice() {
        return salePrice;
    }

    public double getSalesRatio() {
        return salesRatio;
    }

    /**
     * Null or empty stock becomes "0" and yields 0, and "25" yields 25. A non-integer string makes
     * Integer.valueOf throw NumberFormatException.
     */
    public int getStock() {
        if (TextUtils.isEmpty(stock)) {
            stock = "0";
        }
        return Integer.valueOf(stock);
    }

    public double getTagPrice() {
        return tagPrice;
    }

    public int getType() {
        return type;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setManageSelf(String manageSelf) {
        this.manageSelf = manageSelf;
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

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public void setSalesRatio(double salesRatio) {
        this.salesRatio = salesRatio;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setTagPrice(double tagPrice) {
        this.tagPrice = tagPrice;
    }

    public void setType(int type) {
        this.type = type;
    }
}
