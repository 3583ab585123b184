/*
 * Holds one product coupon of the content-coupon response as eight package-private Strings, with
 * no conversion or validation.
 */
package com.project.struct.network.models.responses;

public class GetContentCouponProductCouponItem {


    String couponId;
    /**
     * money is text, so arithmetic needs parsing: Double.parseDouble throws NumberFormatException
     * on non-numeric text and NullPointerException on null.
     */
    String money;
    String msgType;
    String name;
    /**
     * noThreshold is a String, not a boolean, so callers must compare its text; an unset value is
     * null rather than false.
     */
    String noThreshold;
    String pic;
    String productId;
    String recType;

    public String getCouponId() {
        return couponId;
    }

    public String getMoney() {
        return money;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getName() {
        return name;
    }

    public String getNoThreshold() {
        return noThreshold;
    }

    public String getPic() {
        return pic;
    }

    public String getProductId() {
        return productId;
    }

    public String getRecType() {
        return recType;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setNoThreshold(String noThreshold) {
        this.noThreshold = noThreshold;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRecType(String recType) {
        this.recType = recType;
    }
}
