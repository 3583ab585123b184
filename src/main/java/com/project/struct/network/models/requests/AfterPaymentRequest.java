/*
 * Holds data after a payment: member, combined order, ip, pay id, device details and channel. The
 * constructor replaces null device and channel values with empty strings.
 * paymentPreferentialAmount is set separately from a double.
 */
package com.project.struct.network.models.requests;

public class AfterPaymentRequest {

    public String memberId;
    public String combineOrderId;
    public String ip;
    public String payId;

    public String mobileBrand; //品牌
    public String phoneModel; //手机型号
    public String appVersion; //APP版本号
    public String sprChnl; //渠道号
    /**
     * Null until setPaymentPreferentialAmount is called.
     */
    public String paymentPreferentialAmount;

    public AfterPaymentRequest(String memberId, String combineOrderId, String ip, String payId, String mobileBrand, String phoneModel, String appVersion, String sprChnl) {
        this.memberId = memberId;
        this.combineOrderId = combineOrderId;
        this.ip = ip;
        this.payId = payId;
        this.mobileBrand = mobileBrand;
        this.phoneModel = phoneModel;
        this.appVersion = appVersion;
        this.sprChnl = sprChnl;
        // Only the four device and channel fields get this null-to-empty handling; a null
        // memberId, combineOrderId, ip or payId is kept as null.
        if (mobileBrand == null) {
            this.mobileBrand = "";
        }

        if (phoneModel == null) {
            this.phoneModel = "";
        }

        if (appVersion == null) {
            this.appVersion = "";
        }

        if (sprChnl == null) {
            this.sprChnl = "";
        }

    }


    public String getPaymentPreferentialAmount() {
        return paymentPreferentialAmount;
    }

    /**
     * Zero becomes "0" instead of the "0.0" that String.valueOf would give, and -0.0 also equals 0
     * here. Other values keep the double text form: 5 gives "5.0" and 2.5 gives "2.5".
     */
    public void setPaymentPreferentialAmount(double paymentPreferentialAmount) {
        if (paymentPreferentialAmount == 0) {
            this.paymentPreferentialAmount = "0";
        } else {
            this.paymentPreferentialAmount = String.valueOf(paymentPreferentialAmount);
        }
    }
}
