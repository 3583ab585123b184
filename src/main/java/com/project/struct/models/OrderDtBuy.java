/*
 * Holds one purchased line of an order: activity and area ids, order line and sub-order ids,
 * product id, name, property text, picture, a price as text and a quantity. It implements
 * Serializable, and every field is a String or int, so the default Java serialization covers the
 * whole object.
 */
package com.project.struct.models;

import java.io.Serializable;

public class OrderDtBuy implements Serializable {
    /**
     * Five of the parameters are int (activityId, orderDtlId, quantity, subOrderId, productId), so
     * swapping two of them still compiles. Match each argument against this parameter list.
     */
    public OrderDtBuy(int activityId, String productPropDesc, String activityAreaId, int orderDtlId, String salePrice, int quantity, String productName, int subOrderId, int productId, String skuPic) {
        this.activityId = activityId;
        this.productPropDesc = productPropDesc;
        // The area id is a String while the activity id is an int, so they cannot be compared
        // without converting one of them.
        this.activityAreaId = activityAreaId;
        this.orderDtlId = orderDtlId;
        this.salePrice = salePrice;
        this.quantity = quantity;
        this.productName = productName;
        this.subOrderId = subOrderId;
        this.productId = productId;
        this.skuPic = skuPic;
    }

    /**
     * The fields come after the constructor, but Java still initializes them before the
     * constructor body runs.
     */
    private int activityId;
    private String productPropDesc;
    private String activityAreaId;
    private int orderDtlId;
    /**
     * The price stays as text and quantity is an int. No line total is computed here, so a caller
     * that needs salePrice × quantity must parse the price first.
     */
    private String salePrice;
    private int quantity;
    private String productName;
    private int subOrderId;
    private int productId;
    private String skuPic;

    public String getActivityAreaId() {
        return activityAreaId;
    }

    public int getActivityId() {
        return activityId;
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

    public int getSubOrderId() {
        return subOrderId;
    }

    public void setActivityAreaId(String activityAreaId) {
        this.activityAreaId = activityAreaId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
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

    public void setSubOrderId(int subOrderId) {
        this.subOrderId = subOrderId;
    }
}
