/*
 * Holds a member id, product id, type and code for a request; the no-argument constructor leaves
 * all four null.
 */
package com.project.struct.network.models.requests;

public class MemberAndIdRequest {
    public String memberId;//会员Id
    public String productId;
    public String type;
    public String code;

    public MemberAndIdRequest() {
    }

    public String getCode() {
        return code;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getProductId() {
        return productId;
    }

    public String getType() {
        return type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Takes memberId, type and productId in that order, which differs from the field order; code
     * is not set here and stays null unless setCode is called.
     */
    public MemberAndIdRequest(String memberId, String type, String productId) {
        this.type = type;
        this.memberId = memberId;
        this.productId = productId;
    }
}
