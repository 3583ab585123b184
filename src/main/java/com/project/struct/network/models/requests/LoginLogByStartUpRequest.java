/*
 * Holds the device and member details for a start-up login log request. Each value sits in a
 * public field that the getters and setters also reach, so callers may use either route. The
 * eight-argument constructor fills every field except registrationId, which stays null until
 * setRegistrationId is called. The no-argument constructor leaves all nine fields null.
 */
package com.project.struct.network.models.requests;

public class LoginLogByStartUpRequest {
    public String memberId;
    public String registrationId;//产品ID
    public String mobileBrand;//手机品牌
    public String version;//版本名称
    public String versionNum;//版本编号
    public String system;//系统
    public String mobileModel;//手机型号
    public String regIp;//登录IP
    public String imei;//设备号

    public LoginLogByStartUpRequest() {
    }

    public String getImei() {
        return imei;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMobileBrand() {
        return mobileBrand;
    }

    public String getMobileModel() {
        return mobileModel;
    }

    public String getRegIp() {
        return regIp;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public String getSystem() {
        return system;
    }

    public String getVersion() {
        return version;
    }

    public String getVersionNum() {
        return versionNum;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMobileBrand(String mobileBrand) {
        this.mobileBrand = mobileBrand;
    }

    public void setMobileModel(String mobileModel) {
        this.mobileModel = mobileModel;
    }

    public void setRegIp(String regIp) {
        this.regIp = regIp;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
    }

    /**
     * Arguments come in a different order from the field declarations: system follows memberId,
     * and regIp and imei come last. All are Strings, so a swapped pair still compiles; passing a
     * brand second, for example, would land it in system.
     */
    public LoginLogByStartUpRequest(String memberId, String system, String mobileBrand, String mobileModel, String version, String versionNum, String regIp, String imei) {
        this.memberId = memberId;
        this.system = system;
        this.mobileBrand = mobileBrand;
        this.mobileModel = mobileModel;
        this.version = version;
        this.versionNum = versionNum;
        this.regIp = regIp;
        this.imei = imei;
    }
}
