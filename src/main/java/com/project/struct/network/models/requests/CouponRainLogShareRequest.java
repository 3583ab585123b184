/*
 * Holds private couponRainId and memberId fields with no getters or setters, so they are set only
 * by the constructor.
 */
package com.project.struct.network.models.requests;

public class CouponRainLogShareRequest {
    public CouponRainLogShareRequest(String couponRainId, String memberId) {
        this.couponRainId = couponRainId;
        this.memberId = memberId;
    }

    private String couponRainId; //天降红包活动ID
    private String memberId;
}
