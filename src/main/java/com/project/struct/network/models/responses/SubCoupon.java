/*
 * Holds eight String fields describing one coupon, with one getter and one setter per field and no
 * conversion or defaulting in either direction.
 */
package com.project.struct.network.models.responses;

/**
 * No constructor is declared, so Java's default no-argument constructor leaves every field null
 * until a setter runs.
 */
public class SubCoupon {
    /**
     * The fields have no access modifier, so any class in this package can read or write them
     * directly and bypass the setters.
     */
    String couponId;
    String couponInfoStr;
    String couponType;
    String couponTypeDesc;
    String msgType;
    String preferentialInfo;
    String preferentialType;
    String recType;

    public String getCouponId() {
        return couponId;
    }

    public String getCouponInfoStr() {
        return couponInfoStr;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getCouponTypeDesc() {
        return couponTypeDesc;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getPreferentialInfo() {
        return preferentialInfo;
    }

    public String getPreferentialType() {
        return preferentialType;
    }

    public String getRecType() {
        return recType;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponInfoStr(String couponInfoStr) {
        this.couponInfoStr = couponInfoStr;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setCouponTypeDesc(String couponTypeDesc) {
        this.couponTypeDesc = couponTypeDesc;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setPreferentialInfo(String preferentialInfo) {
        this.preferentialInfo = preferentialInfo;
    }

    public void setPreferentialType(String preferentialType) {
        this.preferentialType = preferentialType;
    }

    public void setRecType(String recType) {
        this.recType = recType;
    }
}
