/*
 * Carries a complaint message for an appeal order: member id, content, pic and member name, all
 * set once by the constructor. The fields are public and have no accessors.
 */
package com.project.struct.network.models.requests;

public class ApplyComplainMsgRequest {

    public ApplyComplainMsgRequest(String memberId, String appealOrderId, String content, String pic, String memberName) {
        this.memberId = memberId;
        this.appealOrderId = appealOrderId;
        this.content = content;
        this.pic = pic;
        this.memberName = memberName;
    }

    public String memberId;
    public String appealOrderId; //申诉订单id
    public String content;
    public String pic;

    public String memberName;
}
