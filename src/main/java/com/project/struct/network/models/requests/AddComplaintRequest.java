/*
 * Holds ten public strings for a complaint: member and merchant ids, order ids, appeal type,
 * contact details, remarks and pic. The constructor takes them in field order and stores each one
 * unchanged, so null arguments stay null.
 */
package com.project.struct.network.models.requests;

public class AddComplaintRequest {

    public String memberId;
    public String memberName;
    public String mchtId;
    public String subOrderId;
    public String orderDtlId;
    public String appealType;
    public String contactName;
    public String contactPhone;
    public String remarks;
    public String pic;

    public AddComplaintRequest(String memberId,String memberName, String mchtId, String subOrderId, String orderDtlId, String appealType, String contactName, String contactPhone, String remarks,String pic) {
        this.memberId = memberId;
        this.memberName = memberName;
        this.mchtId = mchtId;
        this.subOrderId = subOrderId;
        this.orderDtlId = orderDtlId;
        this.appealType = appealType;
        this.contactName = contactName;
        this.contactPhone = contactPhone;
        this.remarks = remarks;
        this.pic = pic;
    }
}
