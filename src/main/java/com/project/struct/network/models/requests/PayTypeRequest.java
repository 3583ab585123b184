/*
 * Names a combined order for a member and, when given, a deposit order.
 */
package com.project.struct.network.models.requests;

public class PayTypeRequest {
    public String memberId;
    public String combineOrderId;
    public String combineDepositOrderId;


    /**
     * Leaves combineDepositOrderId null; the three-argument form sets it.
     */
    public PayTypeRequest(String memberId, String combineOrderId) {
        this.memberId = memberId;
        this.combineOrderId = combineOrderId;
    }

    public PayTypeRequest(String memberId, String combineOrderId, String combineDepositOrderId) {
        this.memberId = memberId;
        this.combineOrderId = combineOrderId;
        this.combineDepositOrderId = combineDepositOrderId;
    }
}
