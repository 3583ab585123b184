/*
 * The member id is set once in the constructor, and with no setter it never changes afterwards.
 */
package com.project.struct.network.models.requests;

/**
 * 红包雨信息请求
 */
public class CouponRainInfoRequest {

    private String memberId;

    public CouponRainInfoRequest(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberId() {
        return memberId;
    }
}
