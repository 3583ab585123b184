/*
 * Holds one member coupon's terms: most numeric terms are primitives set directly, while the
 * maximum discount and the minimum count arrive as strings and are parsed on each read. Those two
 * getters return 0 when the text is null or empty, so callers get a number without a null check.
 */
package com.project.struct.models;

import android.text.TextUtils;

public class MemberCouponsModel {

    private String conditionType;//优惠内容描述
    private String couponName;//优惠券名称
    /**
     * A primitive that reads 0 until set, so a 0 here cannot be told apart from a value that was
     * never set.
     */
    private double discount;//折扣情况
    private String expiryBeginDate;//有效期开始时间
    private String expiryEndDate;//有效期结束时间
    private String maxDiscountMoney;//最大优惠金额
    private int memberCouponId;//会员优惠券id，对应订单优惠组件适用的优惠券的id
    private String minicount;//最小累计购买数量
    private double minimum;//最低消费
    private double money;//优惠的钱数
    private String preferentialType;

    public String getConditionType() {
        return conditionType;
    }

    public String getCouponName() {
        return couponName;
    }

    public double getDiscount() {
        return discount;
    }

    public String getExpiryBeginDate() {
        return expiryBeginDate;
    }

    public String getExpiryEndDate() {
        return expiryEndDate;
    }

    public double getMaxDiscountMoney() {
        // Parses on every call: "12.5" returns 12.5, null or "" returns 0, and text that is not a
        // number throws NumberFormatException.
        return TextUtils.isEmpty(maxDiscountMoney)?0:Double.valueOf(maxDiscountMoney);
    }

    public int getMemberCouponId() {
        return memberCouponId;
    }

    public int getMinicount() {
        // Same rule as getMaxDiscountMoney but parsed as an int: "3" returns 3, while "3.0" or a
        // value beyond int range throws NumberFormatException.
        return TextUtils.isEmpty(minicount)?0:Integer.valueOf(minicount);
    }

    public double getMinimum() {
        return minimum;
    }

    public double getMoney() {
        return money;
    }

    public String getPreferentialType() {
        return preferentialType;
    }

    public void setConditionType(String conditionType) {
        this.conditionType = conditionType;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setExpiryBeginDate(String expiryBeginDate) {
        this.expiryBeginDate = expiryBeginDate;
    }

    public void setExpiryEndDate(String expiryEndDate) {
        this.expiryEndDate = expiryEndDate;
    }

    public void setMaxDiscountMoney(String maxDiscountMoney) {
        this.maxDiscountMoney = maxDiscountMoney;
    }

    public void setMemberCouponId(int memberCouponId) {
        this.memberCouponId = memberCouponId;
    }

    public void setMinicount(String minicount) {
        this.minicount = minicount;
    }

    public void setMinimum(double minimum) {
        this.minimum = minimum;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setPreferentialType(String preferentialType) {
        this.preferentialType = preferentialType;
    }
}
