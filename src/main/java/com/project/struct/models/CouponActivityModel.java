/*
 * Holds one coupon's terms and the member's claim state, and decides whether it may be claimed.
 * canGetCoupon checks only the claimed-before flag, while getCanReceive checks the receive limit
 * type and per-member count, returning a ToastModel that carries the result and, when the limit is
 * hit, a message.
 */
package com.project.struct.models;

import android.text.TextUtils;

public class CouponActivityModel {

    private int couponId;
    private double money;
    private double minimum;
    private String needIntegral;
    private int recLimitType;
    private int recEach;
    private int recType;
    private int memberCouponCount;
    private String memberIsHasCouponType;//0：没有领过

    /**
     * Only the exact text "0" allows claiming; null, "" or any other value gives false.
     */
    public boolean canGetCoupon() {
        if (TextUtils.isEmpty(memberIsHasCouponType))
            return false;
        return memberIsHasCouponType.equals("0");
    }

    /**
     * Reads every value from the couponModel argument, not from this, so results depend only on
     * that object; passing this gives its own check.
     */
    public ToastModel getCanReceive(CouponActivityModel couponModel) {
        ToastModel toastModel = new ToastModel();
        boolean can = true;

        // Types 1 and 3 allow claiming unchecked, type 2 applies the per-member count, and any
        // other type, including the default 0 of an unset field, refuses without setting an error
        // message.
        switch (couponModel.getRecLimitType()) {
            case 1:
                break;
            case 2:
                // With recEach 2 and memberCouponCount 2, 2 >= 2 so claiming is refused with the
                // message "每人限领2张优惠券"; at count 1 it is allowed.
                if (couponModel.getMemberCouponCount() >= couponModel.getRecEach()) {
                    can = false;
                    toastModel.setErrorMsg("每人限领" + couponModel.getRecEach() + "张优惠券");
                }
                break;

            case 3:
                break;

            default:
                can = false;
                break;
        }
        toastModel.setCanReceive(can);

        return toastModel;
    }

    public int getCouponId() {
        return couponId;
    }

    public int getMemberCouponCount() {
        return memberCouponCount;
    }

    public String getMemberIsHasCouponType() {
        return memberIsHasCouponType;
    }

    public double getMinimum() {
        return minimum;
    }

    public double getMoney() {
        return money;
    }

    public String getNeedIntegral() {
        return needIntegral;
    }

    public int getRecEach() {
        return recEach;
    }

    public int getRecLimitType() {
        return recLimitType;
    }

    public int getRecType() {
        return recType;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public void setMemberCouponCount(int memberCouponCount) {
        this.memberCouponCount = memberCouponCount;
    }

    public void setMemberIsHasCouponType(String memberIsHasCouponType) {
        this.memberIsHasCouponType = memberIsHasCouponType;
    }

    public void setMinimum(double minimum) {
        this.minimum = minimum;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setNeedIntegral(String needIntegral) {
        this.needIntegral = needIntegral;
    }

    public void setRecEach(int recEach) {
        this.recEach = recEach;
    }

    public void setRecLimitType(int recLimitType) {
        this.recLimitType = recLimitType;
    }

    public void setRecType(int recType) {
        this.recType = recType;
    }

}
