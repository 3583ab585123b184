/*
 * Carries one product of a single-product listing: id, name, picture, prices, discount and type
 * code, all as strings. Unlike the sibling activity product classes, total stock is text here too,
 * so the caller must parse it before any numeric use. Values go in through the setters or
 * same-package field access and come back unchanged from the getters.
 */
package com.project.struct.network.models.responses;

public class GetSingleProductItemResponse {
    /**
     * 打折
     */
    String discount;
    /**
     * 是否售卖平台自己在运营商品   0是  1否
     */
    String manageSelf;
    /**
     * id
     */
    String productId;
    /**
     * 名字
     */
    String productName;
    /**
     * 图片
     */
    String productPic;
    /**
     * 售价
     */
    String salePrice;
    /**
     * 总库存
     */
    String stockSum;
    /**
     * vip价格
     */
    String svipSalePrice;
    /**
     * 划线价
     */
    String tagPrice;
    /**
     * 1.折扣  2 原价
     */
    String type;

    /**
     * Discount text is returned as stored, with no formatting or range check.
     */
    public String getDiscount() {
        return discount;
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

    public String getSalePrice() {
        return salePrice;
    }

    /**
     * Stock comes back as the stored string, which is null if it was never set, so parse it with
     * care before doing arithmetic.
     */
    public String getStockSum() {
        return stockSum;
    }

    public String getSvipSalePrice() {
        return svipSalePrice;
    }

    public String getTagPrice() {
        return tagPrice;
    }

    /**
     * Callers choose between discounted and original-price display by comparing this string, for
     * example against "1" or "2".
     */
    public String getType() {
        return type;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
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

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setStockSum(String stockSum) {
        this.stockSum = stockSum;
    }

    public void setSvipSalePrice(String svipSalePrice) {
        this.svipSalePrice = svipSalePrice;
    }

    public void setTagPrice(String tagPrice) {
        this.tagPrice = tagPrice;
    }

    public void setType(String type) {
        this.type = type;
    }

    //是否自营
    public String getManageSelf() {
        return "0";
    }

}
