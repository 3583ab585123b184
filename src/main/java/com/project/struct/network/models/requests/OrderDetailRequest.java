/*
 * Identifies an order for a member by its sub-order id and, when given, its parent order id.
 */
package com.project.struct.network.models.requests;

public class OrderDetailRequest {
    public String memberId;
    public String combineOrderId;//父订单ID
    public String subOrderId;//订单ID

    public OrderDetailRequest(String memberId, String combineOrderId, String subOrderId) {
        this.memberId = memberId;
        this.combineOrderId = combineOrderId;
        this.subOrderId = subOrderId;
    }

    /**
     * Leaves combineOrderId null; use the three-argument form when the parent id is known.
     */
    public OrderDetailRequest(String memberId, String subOrderId) {
        this.memberId = memberId;
        this.subOrderId = subOrderId;
    }
}
