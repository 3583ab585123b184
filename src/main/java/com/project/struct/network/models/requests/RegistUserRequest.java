/*
 * Holds the same registration fields as RegistRequest minus memberId. Every field, system
 * included, is set straight from the constructor's twelve arguments.
 */
package com.project.struct.network.models.requests;

public class RegistUserRequest {

    public String mobile;
    public String password;
    public String mobileVerificationCode;
    public String system;
    public String mobileBrand;
    public String mobileModel;
    public String version;
    public String versionNum;
    public String regIp;
    public String deviceId;
    public String sprChnl;
    public String imei;

    /**
     * The argument order differs from the field order: system comes fourth, after
     * mobileVerificationCode. Callers must follow this sequence rather than the field list, and
     * the values are copied without checks.
     */
    public RegistUserRequest(String mobile, String password, String mobileVerificationCode, String system, String mobileBrand, String mobileModel, String version, String versionNum, String regIp, String deviceId, String sprChnl, String imei) {
        this.mobile = mobile;
        this.password = password;
        this.mobileVerificationCode = mobileVerificationCode;
        this.system = system;
        this.mobileBrand = mobileBrand;
        this.mobileModel = mobileModel;
        this.version = version;
        this.versionNum = versionNum;
        this.regIp = regIp;
        this.deviceId = deviceId;
        this.sprChnl = sprChnl;
        this.imei = imei;
    }
}
