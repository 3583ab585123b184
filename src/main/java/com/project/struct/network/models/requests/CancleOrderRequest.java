/*
 * Holds the member id, combined order id and cancel reason. All three are set by the constructor
 * and can be read as public fields or through getters.
 */
package com.project.struct.network.models.requests;

public class CancleOrderRequest {

    public String memberId;
    public String combineOrderId;
    public String cancelReason;

    /**
     * The order is memberId, combineOrderId, cancelReason. All are strings, so a swap compiles
     * without notice, and null values are stored as given.
     */
    public CancleOrderRequest(String memberId, String combineOrderId, String cancelReason) {
        this.memberId = memberId;
        this.combineOrderId = combineOrderId;
        this.cancelReason = cancelReason;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public String getCombineOrderId() {
        return combineOrderId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setCombineOrderId(String combineOrderId) {
        this.combineOrderId = combineOrderId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
