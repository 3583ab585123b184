/*
 * Carries an after-sale update for one service order as plain strings: service type, contact
 * phone, reason, quantity, amount, remarks, picture and a flag on merchant edits, all set by the
 * constructor.
 */
package com.project.struct.network.models.requests;

import com.project.struct.models.EnumServiceType;

public class UpdateCustomerSerRequest {
    public String memberId;
    public String serviceOrderId;
    public String serviceType;
    public String contactPhone;
    public String reason;
    public String quantity;
    public String amount;
    public String remarks;
    public String pic;
    public String isAllowMchtModify;

    public UpdateCustomerSerRequest(String memberId, String serviceOrderId, String serviceType, String contactPhone,
                                    String reason, String quantity, String amount, String remarks, String pic, String isAllowMchtModify) {
        this.memberId = memberId;
        this.serviceOrderId = serviceOrderId;
        this.serviceType = serviceType;
        this.contactPhone = contactPhone;
        this.reason = reason;
        this.quantity = quantity;
        this.amount = amount;
        this.remarks = remarks;
        this.pic = pic;
        this.isAllowMchtModify = isAllowMchtModify;
    }

    /**
     * Maps an EnumServiceType to a one-letter code: REFUND gives "A", RETURNGOODS "B",
     * EXCHANGEGOODS "C" and DIRETCOMPENSATION "D", while any other constant falls to the default
     * and yields an empty string. A null type throws NullPointerException at the switch.
     */
    private String getserviceType(EnumServiceType type) {
        switch (type) {
            case REFUND:
                return "A";
            case RETURNGOODS:
                return "B";
            case EXCHANGEGOODS:
                return "C";
            case DIRETCOMPENSATION:
                return "D";
            default:
                return "";
        }
    }
}
