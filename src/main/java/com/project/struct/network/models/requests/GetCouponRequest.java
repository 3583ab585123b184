/*
 * Pairs a coupon id with a member id; the constructor takes the coupon id first.
 */
package com.project.struct.network.models.requests;

/**
 * 领取优惠券
 *
 */

public class GetCouponRequest {
    public String memberId;
    public String couponId;
    public GetCouponRequest(String couponId,String memberId) {
        this.couponId = couponId;
        this.memberId=memberId;
    }
}
