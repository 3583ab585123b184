/*
 * Request fixed at construction with a product id, a member id and a refId, in that constructor
 * order. There are no setters, so changing any of them needs a new instance.
 */
package com.project.struct.network.models.requests;

/**
 * 淘宝客商品基本信息请求
 */
public class GetThirdPartyProductBaseInfoRequest {

    private String productId;

    private String memberId;

    private String refId;

    public GetThirdPartyProductBaseInfoRequest(String productId, String memberId, String refId) {
        this.productId = productId;
        this.memberId = memberId;
        this.refId = refId;
    }

    public String getProductId() {
        return productId;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getRefId() {
        return refId;
    }
}
