/*
 * Carries the token, auth code, carrier and device details for a one-click login, all set by the
 * single constructor.
 */
package com.project.struct.network.models.requests;

public class OneClickLoginRequest {
    public String token;
    public String authCode;
    public String carrier;//1为移动，2为联通，3为电信。
    public String system;//平台
    public String mobileBrand;
    public String mobileModel;
    public String sprChnl;
    public String version ;//版本
    public String versionNum ;//版本
    public String deviceId ;
    public String imei;//设备号

    /**
     * The eleven String arguments do not follow field order: version, versionNum and deviceId come
     * before sprChnl, and imei is last. A swapped pair still compiles, so check positions at each
     * call site.
     */
    public OneClickLoginRequest(String token, String authCode, String carrier, String system, String mobileBrand, String mobileModel, String version, String versionNum, String deviceId, String sprChnl, String imei) {
      this.token =token;
      this.authCode =authCode;
      this.carrier =carrier;
      this.system =system;
      this.mobileBrand = mobileBrand;
      this.mobileModel = mobileModel;
      this.version = version;
      this.versionNum =versionNum;
      this.deviceId =deviceId;
      this.sprChnl = sprChnl;
      this.imei =imei;
    }
}
