/*
 * Holds one order as shown in a chat: its code, name, picture, price, time, two status strings,
 * and sub-order and combined order ids. Every field is a string passed in and out unchanged, with
 * nothing parsed or defaulted, so unset values read as null.
 */
package com.project.struct.models;

import java.io.Serializable;

/**
 * Serializable lets the object go through Java serialization, and all its fields are strings,
 * which serialize. Because no serialVersionUID is declared, the id is computed from the class
 * shape, so adding or removing fields stops older serialized copies from loading.
 */
public class ChatOrderEntity implements Serializable{

    private String orderCode;
    private String orderName;
    private String orderPic;
    private String orderPrice;
    private String orderStatu;
    private String orderTime;
    private String statu;
    private String subOrderId;
    private String combineOrderId;

    public String getCombineOrderId() {
        return combineOrderId;
    }

    public void setCombineOrderId(String combineOrderId) {
        this.combineOrderId = combineOrderId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderName() {
        return orderName;
    }

    public String getOrderPic() {
        return orderPic;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public String getOrderStatu() {
        return orderStatu;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getStatu() {
        return statu;
    }

    public String getSubOrderId() {
        return subOrderId;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public void setOrderPic(String orderPic) {
        this.orderPic = orderPic;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setOrderStatu(String orderStatu) {
        this.orderStatu = orderStatu;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setStatu(String statu) {
        this.statu = statu;
    }

    public void setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
    }
}
