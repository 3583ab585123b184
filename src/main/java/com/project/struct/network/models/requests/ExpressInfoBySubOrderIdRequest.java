/*
 * Pairs a sub-order id with a member id; the constructor takes the sub-order id first.
 */
package com.project.struct.network.models.requests;

public class ExpressInfoBySubOrderIdRequest {
    public String subOrderId;
    public String memberId;

    public ExpressInfoBySubOrderIdRequest(String subOrderId, String memberId) {
        this.subOrderId = subOrderId;
        this.memberId = memberId;
    }
}
