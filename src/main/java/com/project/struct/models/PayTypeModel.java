/*
 * Holds one payment option as a Serializable bean: identifiers, display name, icon, type, amounts
 * and descriptions. The default-payment flag is kept as the text "1" or "0" and is read back as a
 * boolean. The five-argument constructor fills the identity fields and the raw flag. Amounts and
 * descriptions come only through setters.
 */
package com.project.struct.models;

import android.text.TextUtils;

import java.io.Serializable;

public class PayTypeModel implements Serializable {

    private String payId;
    private String payName;
    private String payIcon;
    private String payType;

    /**
     * Kept as a string so the constructor can take the raw "1"/"0" value; getDefaultPay and
     * setDefaultPay convert between it and a boolean.
     */
    private String defaultPay;
    private double money;
    private double minimum;
    private String describe;
    private String preferentialDesc;

    private String seType ;

    /**
     * defaultPay is stored unchanged, so a value such as "true" or null later reads as false from
     * getDefaultPay.
     */
    public PayTypeModel(String payId, String payName, String payIcon, String payType, String defaultPay) {
        this.payId = payId;
        this.payName = payName;
        this.payIcon = payIcon;
        this.payType = payType;
        this.defaultPay = defaultPay;

    }

    public PayTypeModel() {
    }

    public boolean getDefaultPay() {
        // Only the exact text "1" gives true; null, "0", "" and any other text give false.
        if("1".equals(defaultPay)){
            return true;
        }else{
            return false;
        }
    }

    public String getDescribe() {
        return describe;
    }

    public double getMinimum() {
        return minimum;
    }

    public double getMoney() {
        return money;
    }

    public String getPayIcon() {
        return payIcon;
    }

    public String getPayId() {
        return payId;
    }

    public String getPayName() {
        return payName;
    }

    public String getPayType() {
        return payType;
    }

    public String getPreferentialDesc() {
        return preferentialDesc;
    }

    public String getSeType() {
        // Null and empty both come back as "", so callers never receive null from this getter.
        return TextUtils.isEmpty(seType)?"":seType;
    }

    public void setDefaultPay(boolean defaultPay) {
        if(defaultPay){
            this.defaultPay = "1";
        }else{
            this.defaultPay = "0";
        }

    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setMinimum(double minimum) {
        this.minimum = minimum;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setPayIcon(String payIcon) {
        this.payIcon = payIcon;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPreferentialDesc(String preferentialDesc) {
        this.preferentialDesc = preferentialDesc;
    }

    public void setSeType(String seType) {
        this.seType = seType;
    }
}
