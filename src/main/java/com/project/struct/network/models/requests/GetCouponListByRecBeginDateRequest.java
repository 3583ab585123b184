/*
 * Holds a member id and a coupon center time id as package-private strings. Only the default
 * constructor exists, so both start null and are filled through setters.
 */
package com.project.struct.network.models.requests;

/**
 * 领取优惠劵记录
 *
 */

public class GetCouponListByRecBeginDateRequest {
    String memberId;
    String couponCenterTimeId;

    public String getCouponCenterTimeId() {
        return couponCenterTimeId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setCouponCenterTimeId(String couponCenterTimeId) {
        this.couponCenterTimeId = couponCenterTimeId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
