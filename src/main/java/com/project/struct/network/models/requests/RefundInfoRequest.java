/*
 * Pairs a member id with an after-sale order id.
 */
package com.project.struct.network.models.requests;

public class RefundInfoRequest {
    public String memberId;
    public String serviceOrderId;//售后订单ID
    /**
     * The orderId argument is stored in serviceOrderId.
     */
    public RefundInfoRequest(String memberId , String orderId){
        this.memberId = memberId;
        this.serviceOrderId = orderId;
    }
}
