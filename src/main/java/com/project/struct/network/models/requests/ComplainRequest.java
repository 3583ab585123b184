/*
 * Pairs a member id with an appeal order id; both are public and set by the constructor.
 */
package com.project.struct.network.models.requests;

public class ComplainRequest {
    public ComplainRequest(String memberId,String appealOrderId){
        this.memberId = memberId;
        this.appealOrderId = appealOrderId;
    }

    public String memberId;
    public String appealOrderId; //申诉订单id
}
