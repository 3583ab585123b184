/*
 * Holds one product row of a flash-sale list: pricing, cover picture, name, quantities, stock and
 * two progress flags. The constructor fills the price, type, name, id, unpaid quantity and stock;
 * the rest arrive through setters. Two getters replace an empty value with a default and store it
 * back into the field, so after the first call the field is no longer empty.
 */
package com.project.struct.models;

import android.text.TextUtils;

public class SeckillListMode {
    private String manageSelf;
    private int activityStatu;//活动状态

    /**
     * isFinish and isStarting are separate flags; nothing keeps them consistent with each other or
     * with activityStatu.
     */
    private boolean isFinish = false;//疯抢结束是否
    private boolean isStarting = false;//是否开始

    /**
     * Prices and the ratio are doubles with no range check; the quantity fields below are Strings,
     * unlike the prices.
     */
    private double salesRatio;
    private String productPic;//活动商品封面
    private double tagPrice;
    private double salePrice;
    private int type;//活动类型
    private String productName;//商品名称
    private String productId;
    private String limitButQuantity;//限购数量
    private String alreadyRobQuantity;//已抢件数
    private String stock;//剩余库存
    private String unpaidQuantity;//待支付的数量

    /**
     * Leaves activityStatu at 0, both flags false, and limitButQuantity, alreadyRobQuantity and
     * manageSelf null.
     */
    public SeckillListMode(double salesRatio, String productPic, double tagPrice, double salePrice, int type, String productName, String productId, String unpaidQuantity, String stock) {
        this.salesRatio = salesRatio;
        this.productPic = productPic;
        this.tagPrice = tagPrice;
        this.salePrice = salePrice;
        this.type = type;
        this.productName = productName;
        this.productId = productId;
        this.unpaidQuantity = unpaidQuantity;
        this.stock = stock;
    }

    public int getActivityStatu() {
        return activityStatu;
    }

    public String getAlreadyRobQuantity() {
        // When the field is null or empty it is overwritten with a fixed zero-count label, which
        // every later call returns until setAlreadyRobQuantity changes it.
        if (TextUtils.isEmpty(alreadyRobQuantity)) {
            alreadyRobQuantity = "已抢0件";
        }
        return alreadyRobQuantity;
    }

    public String getLimitButQuantity() {
        return limitButQuantity;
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

    public String getStock() {
        // An empty or null stock is overwritten with "0" and stays "0" afterwards, so the getter
        // never returns null; a later setStock(null) is again replaced on the next read.
        if (TextUtils.isEmpty(stock)) {
            stock = "0";
        }
        return stock;
    }

    public double getTagPrice() {
        return tagPrice;
    }

    public int getType() {
        return type;
    }

    public String getUnpaidQuantity() {
        // No default here, unlike stock: returns null when the constructor received null.
        return unpaidQuantity;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public boolean isStarting() {
        return isStarting;
    }

    public void setActivityStatu(int activityStatu) {
        this.activityStatu = activityStatu;
    }

    public void setAlreadyRobQuantity(String alreadyRobQuantity) {
        this.alreadyRobQuantity = alreadyRobQuantity;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    public void setLimitButQuantity(String limitButQuantity) {
        this.limitButQuantity = limitButQuantity;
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

    public void setStarting(boolean starting) {
        isStarting = starting;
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

    public void setUnpaidQuantity(String unpaidQuantity) {
        this.unpaidQuantity = unpaidQuantity;
    }

    public String getManageSelf() {
        // Returns "0" whatever setManageSelf has stored.
        return "0";
    }
}
