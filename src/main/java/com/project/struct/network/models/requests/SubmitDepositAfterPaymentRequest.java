/*
 * Carries a member id, combineDepositOrderId and payId from the constructor. imei is added
 * afterwards through setImei or the public field.
 */
package com.project.struct.network.models.requests;

public class SubmitDepositAfterPaymentRequest {

    /**
     * These package-private fields start as empty strings, but the only constructor overwrites all
     * three with its arguments. A null argument therefore leaves its field null rather than empty.
     */
    String memberId = "";
    String combineDepositOrderId = "";
    String payId = "";
    public String imei;


    public SubmitDepositAfterPaymentRequest(String memberId, String combineDepositOrderId, String payId) {
        this.memberId = memberId;
        this.combineDepositOrderId = combineDepositOrderId;
        this.payId = payId;
    }

    public String getCombineDepositOrderId() {
        return combineDepositOrderId;
    }

    public String getImei() {
        return imei;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getPayId() {
        return payId;
    }

    public void setCombineDepositOrderId(String combineDepositOrderId) {
        this.combineDepositOrderId = combineDepositOrderId;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }
}
