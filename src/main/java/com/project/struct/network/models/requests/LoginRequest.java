/*
 * Login request built by one of two constructors, each filling a different subset of fields and
 * leaving the rest null. The first takes third-party identity details such as openid, unionid,
 * nick and head image. The second takes device and client details such as resolution, model,
 * versions, imei and a mobile verification code. Both set mobile, password and clientSource. No
 * setter or getter exists, so the constructor chosen fixes the content for good.
 */
package com.project.struct.network.models.requests;

/**
 * 登录请求（密码/第三方登录与验证码登录）
 */
public class LoginRequest {

    private String mobile;

    private String password;

    private String clientSource;

    private String registrationId;

    private String deviceId;

    private String loginType;

    private String openid;

    private String unionid;

    private String deviceToken;

    private String nick;

    private String headImgUrl;

    private String resolution;

    private String mobileModel;

    private String versionNum;

    private String version;

    private String regIp;

    private String token;

    private String sprChnl;

    private String imei;

    private String mobileVerificationCode;

    /**
     * Fills the first eleven fields and leaves resolution through mobileVerificationCode null.
     */
    public LoginRequest(String mobile, String password, String clientSource, String registrationId, String deviceId, String loginType, String openid, String unionid, String deviceToken, String nick, String headImgUrl) {
        this.mobile = mobile;
        this.password = password;
        this.clientSource = clientSource;
        this.registrationId = registrationId;
        this.deviceId = deviceId;
        this.loginType = loginType;
        this.openid = openid;
        this.unionid = unionid;
        this.deviceToken = deviceToken;
        this.nick = nick;
        this.headImgUrl = headImgUrl;
    }

    /**
     * Fills mobile, password, clientSource and the device fields, and leaves registrationId
     * through headImgUrl null.
     */
    public LoginRequest(String mobile, String password, String clientSource, String resolution, String mobileModel, String versionNum, String version, String regIp, String token, String sprChnl, String imei, String mobileVerificationCode) {
        this.mobile = mobile;
        this.password = password;
        this.clientSource = clientSource;
        this.resolution = resolution;
        this.mobileModel = mobileModel;
        this.versionNum = versionNum;
        this.version = version;
        this.regIp = regIp;
        this.token = token;
        this.sprChnl = sprChnl;
        this.imei = imei;
        this.mobileVerificationCode = mobileVerificationCode;
    }
}
