/*
 * Pairs a member id with an order detail id. Both are set by the constructor and can be read as
 * public fields or through getters.
 */
package com.project.struct.network.models.requests;

public class AppendCommentRequest {
    public String memberId;
    public String orderDtlId;

    /**
     * No checks are made; null ids are stored as given.
     */
    public AppendCommentRequest(String memberId, String orderDtlId) {
        this.memberId = memberId;
        this.orderDtlId = orderDtlId;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getOrderDtlId() {
        return orderDtlId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setOrderDtlId(String orderDtlId) {
        this.orderDtlId = orderDtlId;
    }
}
