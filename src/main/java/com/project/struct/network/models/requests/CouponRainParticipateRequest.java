/*
 * Holds the same two private ids as the share request, but the constructor takes memberId first;
 * there are no accessors.
 */
package com.project.struct.network.models.requests;

public class CouponRainParticipateRequest {
    private String memberId;
    private String couponRainId;

    public CouponRainParticipateRequest(String memberId, String couponRainId) {
        this.memberId = memberId;
        this.couponRainId = couponRainId;
    }
}
