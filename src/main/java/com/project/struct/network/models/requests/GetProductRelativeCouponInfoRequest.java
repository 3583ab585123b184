/*
 * Request carrying a product id and a member id, both null until set, with no getters to read them
 * back.
 */
package com.project.struct.network.models.requests;

/**
 * 商品相关优惠券请求
 */
public class GetProductRelativeCouponInfoRequest {

    private String id;

    private String memberId;

    public GetProductRelativeCouponInfoRequest() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
