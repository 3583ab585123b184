/*
 * Holds one product coupon entry as three strings: coupon id, money and message type. The
 * accessors do no parsing, so the amount stays as text, and unset fields are null.
 */
package com.project.struct.models;

public class ProductCouponMapChildModel {

    private String couponId;
    private String money;
    private String msgType;

    public String getCouponId() {
        return couponId;
    }

    public String getMoney() {
        return money;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }
}
