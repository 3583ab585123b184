/*
 * Read-only coupon count for one coupon type and name.
 */
package com.project.struct.models;

/**
 * 会员各类优惠券数量
 */
public class MemberCouponCoutModel {

    private String type;

    private String name;

    /**
     * An int, defaulting to 0 when the field is absent.
     */
    private int couponCount;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getCouponCount() {
        return couponCount;
    }
}
