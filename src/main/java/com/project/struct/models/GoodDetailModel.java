/*
 * Holds one order line: product property description, order detail id, SKU picture, quantity,
 * product name, product id and sale price. All seven values come through a single constructor, and
 * the setters can replace any of them afterwards.
 */
package com.project.struct.models;

public class GoodDetailModel {
    private String productPropDesc;
    /**
     * The ids and quantity are int, so any value in Java's int range, zero or negative included,
     * is stored without checks.
     */
    private int orderDtlId;
    private String skuPic;
    private int quantity;
    private String productName;
    private int productId;
    /**
     * Stays a string while quantity is an int, so a line total needs the caller to parse the price
     * first; nothing here multiplies them.
     */
    private String salePrice;

    public GoodDetailModel(String productPropDesc, int orderDtlId, String skuPic, int quantity, String productName, int productId, String salePrice) {
        this.productPropDesc = productPropDesc;
        this.orderDtlId = orderDtlId;
        this.skuPic = skuPic;
        this.quantity = quantity;
        this.productName = productName;
        this.productId = productId;
        this.salePrice = salePrice;
    }

    public int getOrderDtlId() {
        return orderDtlId;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPropDesc() {
        return productPropDesc;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getSkuPic() {
        return skuPic;
    }

    public void setOrderDtlId(int orderDtlId) {
        this.orderDtlId = orderDtlId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPropDesc(String productPropDesc) {
        this.productPropDesc = productPropDesc;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setSkuPic(String skuPic) {
        this.skuPic = skuPic;
    }
}
