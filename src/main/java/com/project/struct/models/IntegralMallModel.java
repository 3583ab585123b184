/*
 * Holds one product entry with two double prices, a String tag price, an int type code, a stock
 * count and display text. The constructor sets nine fields and skips only showIntegral, which
 * stays null until setShowIntegral runs. Getters return stored values with no fallback or
 * formatting.
 */
package com.project.struct.models;

public class IntegralMallModel {

    private String productId;//产品ID
    /**
     * The prices are stored as double while tagPrice is a String, so callers format and compare
     * them through different paths.
     */
    private double salePrice;//销售价格
    private double deductibleSalePrice;//抵扣销售价格
    private String productPic;//产品图片路径
    private int type;//PRODUCTTYPE_0 普通商品, PRODUCTTYPE_1抵扣商品（可抵扣金额）, PRODUCTTYPE_2元抢购，PRODUCTTYPE_3积分堤防商品
    private String deductibleAmountContext;//抵扣描述
    private int stockSum;//库存总数
    private String productName;//产品名字
    private String tagPrice;//吊牌价
    private String showIntegral;//展示需要的积分

    /**
     * The argument order puts productName and tagPrice last, after stockSum. productPic,
     * deductibleAmountContext, productName and tagPrice are all Strings, so a swapped pair
     * compiles silently. Nothing is checked: a negative stockSum or a null id is stored as given.
     */
    public IntegralMallModel(String productId, double salePrice, double deductibleSalePrice, String productPic, int type, String deductibleAmountContext, int stockSum, String productName, String tagPrice) {
        this.productId = productId;
        this.salePrice = salePrice;
        this.deductibleSalePrice = deductibleSalePrice;
        this.productPic = productPic;
        this.type = type;
        this.deductibleAmountContext = deductibleAmountContext;
        this.stockSum = stockSum;
        this.productName = productName;
        this.tagPrice = tagPrice;
    }



    public String getDeductibleAmountContext() {
        return deductibleAmountContext;
    }

    public double getDeductibleSalePrice() {
        return deductibleSalePrice;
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

    /**
     * Null unless setShowIntegral was called, since the constructor does not take this value.
     */
    public String getShowIntegral() {
        return showIntegral;
    }

    public int getStockSum() {
        return stockSum;
    }

    public String getTagPrice() {
        return tagPrice;
    }

    /**
     * Returns the raw int; this class does no mapping to named constants.
     */
    public int getType() {
        return type;
    }

    public void setDeductibleAmountContext(String deductibleAmountContext) {
        this.deductibleAmountContext = deductibleAmountContext;
    }

    public void setDeductibleSalePrice(double deductibleSalePrice) {
        this.deductibleSalePrice = deductibleSalePrice;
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

    public void setShowIntegral(String showIntegral) {
        this.showIntegral = showIntegral;
    }

    public void setStockSum(int stockSum) {
        this.stockSum = stockSum;
    }

    public void setTagPrice(String tagPrice) {
        this.tagPrice = tagPrice;
    }

    public void setType(int type) {
        this.type = type;
    }
}
