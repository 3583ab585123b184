/*
 * Identifies an order to delete by member, sub-order and combined-order ids, exposed both as
 * public fields and through getters and setters.
 */
package com.project.struct.network.models.requests;

/**
 * 删除订单
 *
 */

public class DeleteOrderRequest {


    /**
     * Each id is stored as given, so a null or empty id passes through unchanged.
     */
    public DeleteOrderRequest(String memberId, String subOrderId, String combineOrderId) {
        this.memberId = memberId;
        this.subOrderId = subOrderId;
        this.combineOrderId = combineOrderId;
    }

    public String memberId;
    public String subOrderId;
    public String combineOrderId;

    public String getCombineOrderId() {
        return combineOrderId;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getSubOrderId() {
        return subOrderId;
    }

    public void setCombineOrderId(String combineOrderId) {
        this.combineOrderId = combineOrderId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
    }
}
