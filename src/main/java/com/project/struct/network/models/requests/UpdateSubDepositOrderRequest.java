/*
 * Pairs a combined deposit order id with a member id; the constructor overwrites the empty-string
 * defaults, so null arguments leave the fields null.
 */
package com.project.struct.network.models.requests;

import java.io.Serializable;

public class UpdateSubDepositOrderRequest implements Serializable {
    String combineDepositOrderId = "";
    String memberId ="";

    public UpdateSubDepositOrderRequest(String combineDepositOrderId, String memberId) {
        this.combineDepositOrderId = combineDepositOrderId;
        this.memberId = memberId;
    }
}
