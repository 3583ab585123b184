/*
 * Describes one product inside an activity. The constructor fixes the ids, stock, tag and sale
 * prices, discount, name and picture. The arrival price, SVIP price and the text values for price
 * difference, deposit, self-operated status and deduction amount are filled only through setters.
 * Constructor prices are doubles, while the setter-only values are strings that are never parsed
 * here.
 */
package com.project.struct.models;

public class ProductInfoModel {
    private int activityId;
    private int stock;
    private String activityAreaId;
    private double tagPrice;
    private double salePrice;
    private String productName;
    private int productId;
    /**
     * Passed in as given; nothing here computes it from tagPrice and salePrice.
     */
    private double discount;
    private String pic;
    /**
     * Takes nine values in a fixed order. activityId, stock and productId are all ints, so
     * swapping any of them still compiles, and callers must keep this order.
     */
    public ProductInfoModel(int activityId, int stock, String activityAreaId, double tagPrice, double salePrice, String productName, int productId, double discount, String pic) {
        this.activityId = activityId;
        this.stock = stock;
        this.activityAreaId = activityAreaId;
        this.tagPrice = tagPrice;
        this.salePrice = salePrice;
        this.productName = productName;
        this.productId = productId;
        this.discount = discount;
        this.pic = pic;
    }
    /**
     * Declared after the constructor and not set by it, so it stays null until setArrivalPrice
     * runs. The same holds for the four string fields and svipSalePrice below.
     */
    private String arrivalPrice;

    private String hasDifferentPrice;//是否为差价
    private String deposit;//是否为定金
    private String manageSelf;//是否自营商品
    private String deductAmount;//抵扣金额

    /**
     * Kept as text, unlike the double salePrice and tagPrice, so callers must parse it themselves;
     * it is null until set.
     */
    private String svipSalePrice;

    public String getActivityAreaId() {
        return activityAreaId;
    }

    public int getActivityId() {
        return activityId;
    }

    public String getArrivalPrice() {
        return arrivalPrice;
    }

    public String getDeductAmount() {
        return deductAmount;
    }

    public String getDeposit() {
        return deposit;
    }

    public double getDiscount() {
        return discount;
    }

    public String getHasDifferentPrice() {
        return hasDifferentPrice;
    }

    public String getManageSelf() {
        return "0";
    }

    public String getPic() {
        return pic;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public int getStock() {
        return stock;
    }

    /**
     * svip 会员价
     * @return
     */
    public String getSvipSalePrice() {
        return svipSalePrice;
    }

    public double getTagPrice() {
        return tagPrice;
    }

    public void setActivityAreaId(String activityAreaId) {
        this.activityAreaId = activityAreaId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setArrivalPrice(String arrivalPrice) {
        this.arrivalPrice = arrivalPrice;
    }

    public void setDeductAmount(String deductAmount) {
        this.deductAmount = deductAmount;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setHasDifferentPrice(String hasDifferentPrice) {
        this.hasDifferentPrice = hasDifferentPrice;
    }

    public void setManageSelf(String manageSelf) {
        this.manageSelf = manageSelf;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setSvipSalePrice(String svipSalePrice) {
        this.svipSalePrice = svipSalePrice;
    }

    public void setTagPrice(double tagPrice) {
        this.tagPrice = tagPrice;
    }
}
