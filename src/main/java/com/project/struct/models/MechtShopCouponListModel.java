/*
 * Holds one shop coupon as strings and converts two of them on read: careShopCanRec() turns the
 * stored flag into a boolean and getDiscount() scales and formats the discount. It implements
 * Serializable, so its fields must stay serializable for Java serialization to work on it; the
 * remaining getters return fields unchanged.
 */
package com.project.struct.models;

import android.text.TextUtils;

import com.project.struct.utils.CommonUtils;

import java.io.Serializable;

public class MechtShopCouponListModel implements Serializable {
    private String careShopCanRec;
    private String conditionType;
    private String couponId;
    private String couponPreferentialType;
    private String discount;
    private String minimum;
    private String money;
    private String msgType;
    private String useDescription;

    public boolean careShopCanRec() {
        // Only the exact string "1" yields true; null, empty or any other text gives false.
        return ! TextUtils.isEmpty(careShopCanRec)? careShopCanRec.equals("1") : false;
    }

    public String getConditionType() {
        return conditionType;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCouponPreferentialType() {
        return couponPreferentialType;
    }

    public String getDiscount() {
        // A null or empty discount formats 0; otherwise the value is multiplied by 10 before
        // CommonUtils.formatDouble with 2, so "0.85" becomes 8.5 before formatting. Text that is
        // not a number makes Double.valueOf throw NumberFormatException.
        return CommonUtils.formatDouble((discount == null || discount.isEmpty()) ? 0:Double.valueOf(discount)*10,2);
    }

    public String getMinimum() {
        return minimum;
    }

    public String getMoney() {
        return money;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getUseDescription() {
        return useDescription;
    }

    public void setCareShopCanRec(String careShopCanRec) {
        this.careShopCanRec = careShopCanRec;
    }

    public void setConditionType(String conditionType) {
        this.conditionType = conditionType;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponPreferentialType(String couponPreferentialType) {
        this.couponPreferentialType = couponPreferentialType;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setMinimum(String minimum) {
        this.minimum = minimum;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setUseDescription(String useDescription) {
        this.useDescription = useDescription;
    }
}
