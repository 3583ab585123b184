/*
 * Pairs a member id with a cancel reason, both set by the constructor and reachable through public
 * fields or accessors. It has no order id field.
 */
package com.project.struct.network.models.requests;

public class CancellationRequest {
    public  String  memberId;
    public  String  cancelReason;

    public String getCancelReason() {
        return cancelReason;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public CancellationRequest(String memberId, String cancelReason) {
        this.memberId = memberId;
        this.cancelReason = cancelReason;
    }
}
