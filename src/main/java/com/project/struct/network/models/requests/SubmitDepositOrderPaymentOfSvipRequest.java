/*
 * Carries the payment details for a Svip deposit order. The member, svipSettingId, payAmount and
 * payId come from the constructor, while imei is set separately.
 */
package com.project.struct.network.models.requests;

/**
 * Description:提交定金订单的支付信息(SVIP)
 */
public class SubmitDepositOrderPaymentOfSvipRequest {
    /**
     * Public and set outside the constructor, so it is null until setImei or a direct assignment
     * fills it.
     */
    public String imei;
    public String getImei() {
        return imei;
    }
    private String memberId;
    private String svipSettingId;
    /**
     * payAmount is a string, so whatever formatting the caller uses, for example "9.90", is stored
     * unchanged.
     */
    private String payAmount;
    private String payId;

    public SubmitDepositOrderPaymentOfSvipRequest(String memberId, String svipSettingId, String payAmount, String payId) {
        this.memberId = memberId;
        this.svipSettingId = svipSettingId;
        this.payAmount = payAmount;
        this.payId = payId;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPayId() {
        return payId;
    }

    public String getSvipSettingId() {
        return svipSettingId;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setSvipSettingId(String svipSettingId) {
        this.svipSettingId = svipSettingId;
    }
}
