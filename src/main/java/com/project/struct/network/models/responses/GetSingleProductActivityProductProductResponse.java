/*
 * Carries one product in a single-product activity list: id, name and picture, sale, gold-VIP and
 * crossed-out prices as text, a discount with its type code, and total stock as an int.
 * GetSingleProductActivityProductResponse and GetSingleProductResponse both hold lists of this
 * type. Values go in through the setters or same-package field access and come out of the getters
 * unchanged.
 */
package com.project.struct.network.models.responses;

public class GetSingleProductActivityProductProductResponse {
    /**
     * 折扣
     */
    String discount;
    /**
     * 是否售卖平台自己在运营商品   0是  1否
     */
    String manageSelf;
    /**
     * 商品id
     */
    String productId;
    /**
     * 商品名称
     */
    String productName;
    /**
     * 图片
     */
    String productPic;
    /**
     * 销售价
     */
    String salePrice;
    /**
     * 总库存
     */
    int stockSum;
    /**
     * 黄金VIP
     */
    String svipSalePrice;
    /**
     * 划线价格
     */
    String tagPrice;
    /**
     * 打折类型，1.折扣，2原价
     */
    String type ;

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
     * Total stock is an int here, so an unset entry reads 0, while GetSingleProductItemResponse
     * keeps its stock as text instead.
     */
    public int getStockSum() {
        return stockSum;
    }
    public String getSvipSalePrice() {
        return svipSalePrice;
    }
    public String getTagPrice() {
        return tagPrice;
    }
    /**
     * The type code is a string, so callers compare text such as "1" or "2", not numbers.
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

    public void setStockSum(int stockSum) {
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
