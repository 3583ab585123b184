/*
 * Holds a mobile number, a member coupon id and a member id, set only by the constructor in that
 * order and with no accessors.
 */
package com.project.struct.network.models.requests;

public class GiveCouponRequest {

    private String mobile;
    private String memberCouponId;
    private String memberId;

    public GiveCouponRequest(String mobile, String memberCouponId, String memberId) {
        this.mobile = mobile;
        this.memberCouponId = memberCouponId;
        this.memberId = memberId;
    }
}
