/*
 * Holds install-time channel and device details: promotion channel, IMEI type and value, phone
 * brand, model and version number. Each is a private string exposed only through getters and
 * setters.
 */
package com.project.struct.network.models.requests;

public class InstallInfoRequest {

    /**
     * With no declared constructor every field starts null, so any value not set explicitly stays
     * null.
     */
    private String sprChnl;//	推广渠道
    private String imeiType;//	IMEI类型
    private String imei;//	存储设备编号
    private String mobileBrand;//	手机品牌/操作系统
    private String mobileModel;//	手机型号/操作系统型号
    private String versionNum;//	 版本号

    public String getImei() {
        return imei;
    }

    public String getImeiType() {
        return imeiType;
    }

    public String getMobileBrand() {
        return mobileBrand;
    }

    public String getMobileModel() {
        return mobileModel;
    }

    public String getSprChnl() {
        return sprChnl;
    }

    public String getVersionNum() {
        return versionNum;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setImeiType(String imeiType) {
        this.imeiType = imeiType;
    }

    public void setMobileBrand(String mobileBrand) {
        this.mobileBrand = mobileBrand;
    }

    public void setMobileModel(String mobileModel) {
        this.mobileModel = mobileModel;
    }

    public void setSprChnl(String sprChnl) {
        this.sprChnl = sprChnl;
    }

    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
    }
}
