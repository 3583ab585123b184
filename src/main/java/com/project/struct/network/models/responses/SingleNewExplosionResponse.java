/*
 * Holds one product in a sale listing: picture, tag and sale prices, type, name, id, total stock,
 * discount, an svipSalePrice string and three times held as longs. Unlike
 * SingleNewEnjoyActivityListResponse, the times and stock here are already numeric, so the getters
 * return them directly with no parsing or defaults. The constructor sets every field except
 * svipSalePrice, which stays null until setSvipSalePrice is called.
 */
package com.project.struct.network.models.responses;

public class SingleNewExplosionResponse {
    private String productPic;
    private double tagPrice;
    private double salePrice;
    /**
     * type is a string here, while the activity list model uses an int.
     */
    private String type;
    private String productName;
    private String productId;
    private int stockSum;
    private double discount;
    /**
     * Times are longs with no unit fixed by this class; any left unset read as 0.
     */
    private long currentTime;
    private long beginTime;
    private long endTime;
    /**
     * The only price held as a string; its format is whatever the setter received.
     */
    private String svipSalePrice;

    /**
     * Parameter order differs from field order: discount comes before productId and stockSum.
     * Callers must follow this parameter order, not the field order above.
     */
    public SingleNewExplosionResponse(String productPic, double tagPrice, double salePrice,
                                      String type, String productName, double discount,
                                      String productId, int stockSum, long currentTime,
                                      long beginTime, long endTime) {
        this.productPic = productPic;
        this.tagPrice = tagPrice;
        this.salePrice = salePrice;
        this.type = type;
        this.productName = productName;
        this.discount = discount;
        this.productId = productId;
        this.stockSum = stockSum;
        this.currentTime = currentTime;
        this.beginTime = beginTime;
        this.endTime = endTime;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public double getDiscount() {
        return discount;
    }

    public long getEndTime() {
        return endTime;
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

    public int getStockSum() {
        return stockSum;
    }

    public String getSvipSalePrice() {
        return svipSalePrice;
    }

    public double getTagPrice() {
        return tagPrice;
    }

    public String getType() {
        return type;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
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

    public void setStockSum(int stockSum) {
        this.stockSum = stockSum;
    }

    public void setSvipSalePrice(String svipSalePrice) {
        this.svipSalePrice = svipSalePrice;
    }

    public void setTagPrice(double tagPrice) {
        this.tagPrice = tagPrice;
    }

    public void setType(String type) {
        this.type = type;
    }
}
