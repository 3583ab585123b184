/*
 * Describes one product coupon entry: ids, type codes, money and price text, and a picture
 * reference. Every field is a String written by its setter and returned unchanged by its getter,
 * with no parsing or validation. The fields have no access modifier, so same-package code can set
 * them without the setters. Any field never set reads as null.
 */
package com.project.struct.network.models.responses;

import java.io.Serializable;

public class GetProductCouponListBean implements Serializable {
    String couponId;
    String couponType;
    String couponTypeDesc;
    /**
     * Money stays text; a caller adding it to a price must parse it and decide what to do with
     * null or malformed input.
     */
    String money;
    String msgType;
    String name;
    /**
     * A String rather than a boolean, so callers test it by comparing text, and a null value
     * matches no flag at all.
     */
    String noThreshold;
    String pic;
    /**
     * Like showPrice, this is returned exactly as stored; the class never computes it from money
     * or any other field.
     */
    String postCouponPrice;
    String productId;
    String recType;
    String showPrice;

    public String getCouponId() {
        return this.couponId;
    }

    public String getCouponType() {
        return this.couponType;
    }

    public String getCouponTypeDesc() {
        return this.couponTypeDesc;
    }

    public String getMoney() {
        return this.money;
    }

    public String getMsgType() {
        return this.msgType;
    }

    public String getName() {
        return this.name;
    }

    public String getNoThreshold() {
        return this.noThreshold;
    }

    public String getPic() {
        return this.pic;
    }

    public String getPostCouponPrice() {
        return this.postCouponPrice;
    }

    public String getProductId() {
        return this.productId;
    }

    public String getRecType() {
        return this.recType;
    }

    public String getShowPrice() {
        return this.showPrice;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setCouponTypeDesc(String couponTypeDesc) {
        this.couponTypeDesc = couponTypeDesc;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoThreshold(String noThreshold) {
        this.noThreshold = noThreshold;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPostCouponPrice(String postCouponPrice) {
        this.postCouponPrice = postCouponPrice;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRecType(String recType) {
        this.recType = recType;
    }

    public void setShowPrice(String showPrice) {
        this.showPrice = showPrice;
    }
}
