/*
 * Carries the fields of a registration request as public strings, filled in one go by the
 * constructor. The system field is not a constructor argument and starts as "Android".
 */
package com.project.struct.network.models.requests;

/**
 * 注册
 */
public class RegistRequest {
    public String memberId;
    public String mobile;
    public String password;
    public String mobileVerificationCode;
    public String mobileBrand;
    public String mobileModel;
    public String version;
    /**
     * Fixed at "Android" by its initializer, and the constructor leaves it alone. In
     * RegistUserRequest the caller passes this value in instead.
     */
    public String system = "Android";
    public String versionNum;
    public String regIp;
    public String deviceId;
    public String sprChnl;
    public String imei;

    /**
     * Every argument is stored exactly as given, with no checks, so a null argument leaves its
     * field null.
     */
    public RegistRequest(String memberId, String mobile, String password, String mobileVerificationCode, String mobileBrand, String mobileModel, String version, String versionNum, String regIp, String deviceId, String sprChnl, String imei) {
        this.memberId = memberId;
        this.mobile = mobile;
        this.password = password;
        this.mobileVerificationCode = mobileVerificationCode;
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
