/*
 * Pairs a member id with an after-sale order id; the no-argument constructor leaves both null.
 */
package com.project.struct.network.models.requests;

public class RefundDetailLogReq {
    public String memberId;
    public String serviceOrderId;//售后订单ID

    public RefundDetailLogReq(String memberId, String serviceOrderId) {
        this.memberId = memberId;
        this.serviceOrderId = serviceOrderId;
    }

    public RefundDetailLogReq() {
    }
}
