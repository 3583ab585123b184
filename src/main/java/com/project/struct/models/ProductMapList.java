/*
 * Plain Serializable holder for one product row with its freight, deposit and validity details,
 * offering a getter and setter per field and no logic. Most values, including counts such as stock
 * and limitBuyNum, are kept as strings exactly as set, so callers parse them and handle null
 * themselves. Only quantity and salePrice are typed numbers, and both default to 0.
 */
package com.project.struct.models;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances go through Java object serialization. Every field is a
 * String, int or double, all of which serialize.
 */
public class ProductMapList implements Serializable {
    /**
     * depositStatus, depositSum and deductAmountSum are free-form strings; nothing here checks,
     * parses or sums them.
     */
    private String depositStatus;
    private String depositSum;
    private String deductAmountSum;
    private String freightName;
    private String freightTemplateId;
    private String freightType;
    /**
     * invalidReason and isInvalidProduct are stored independently. A reason may be present while
     * the flag is null or empty, and the reverse.
     */
    private String invalidReason;// 菜品失效原因
    private String isInvalidProduct;// 是否失效菜品
    /**
     * limitBuyNum and stock stay unparsed. Unlike ProductListModel.getStockSum(), no getter here
     * turns empty text into zero.
     */
    private String limitBuyNum;// 最大限购数量
    private String stock;// 库存
    private String productId;
    private String productName;// 商品名称
    private String productPropdesc;// 菜品属性
    private int quantity;// 商品数量
    /**
     * A double defaulting to 0.0, unlike the string-valued sums above.
     */
    private double salePrice;// 销售价
    private String skuPic;// 图片
    /**
     * A string rather than a boolean, so its meaning depends on whatever text the caller stores
     * and compares.
     */
    private String svipMarketing; // 是否显示svip
    private String svipMarketingTip; // svip 有会员价 优惠字段

    public String getDeductAmountSum() {
        return deductAmountSum;
    }

    public String getDepositStatus() {
        return depositStatus;
    }

    public String getDepositSum() {
        return depositSum;
    }

    public String getFreightName() {
        return freightName;
    }

    public String getFreightTemplateId() {
        return freightTemplateId;
    }

    public String getFreightType() {
        return freightType;
    }

    public String getInvalidReason() {
        return invalidReason;
    }

    public String getIsInvalidProduct() {
        return isInvalidProduct;
    }

    public String getLimitBuyNum() {
        return limitBuyNum;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPropdesc() {
        return productPropdesc;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public String getSkuPic() {
        return skuPic;
    }

    public String getStock() {
        return stock;
    }

    public String getSvipMarketing() {
        return svipMarketing;
    }

    public String getSvipMarketingTip() {
        return svipMarketingTip;
    }

    public void setDeductAmountSum(String deductAmountSum) {
        this.deductAmountSum = deductAmountSum;
    }

    public void setDepositStatus(String depositStatus) {
        this.depositStatus = depositStatus;
    }

    public void setDepositSum(String depositSum) {
        this.depositSum = depositSum;
    }

    public void setFreightName(String freightName) {
        this.freightName = freightName;
    }

    public void setFreightTemplateId(String freightTemplateId) {
        this.freightTemplateId = freightTemplateId;
    }

    public void setFreightType(String freightType) {
        this.freightType = freightType;
    }

    public void setInvalidReason(String invalidReason) {
        this.invalidReason = invalidReason;
    }

    public void setIsInvalidProduct(String isInvalidProduct) {
        this.isInvalidProduct = isInvalidProduct;
    }

    public void setLimitBuyNum(String limitBuyNum) {
        this.limitBuyNum = limitBuyNum;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPropdesc(String productPropdesc) {
        this.productPropdesc = productPropdesc;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public void setSkuPic(String skuPic) {
        this.skuPic = skuPic;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setSvipMarketing(String svipMarketing) {
        this.svipMarketing = svipMarketing;
    }

    public void setSvipMarketingTip(String svipMarketingTip) {
        this.svipMarketingTip = svipMarketingTip;
    }
}
