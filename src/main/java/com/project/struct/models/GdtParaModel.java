/*
 * Holds a parameter set: a numeric autoId, string id, app id, advertiser id, encrypt key and sign
 * key, plus a responseSuccess flag. An instance can be built empty and filled by the setters, or
 * built in one call with all seven values.
 */
package com.project.struct.models;

public class GdtParaModel {
    private long autoId;
    private String id;
    private String appid;
    private String advertiser_id;
    private String encrypt_key;
    private String sign_key;

    /**
     * Defaults to false, so an instance from the no-argument constructor reports
     * getResponseSuccess false until setResponseSuccess(true) runs.
     */
    private boolean responseSuccess = false;

    /**
     * Leaves every string null and autoId at 0.
     */
    public GdtParaModel() {

    }

    /**
     * Takes the values in field order, with the flag last.
     */
    public GdtParaModel(long autoId, String id, String appid, String advertiser_id, String encrypt_key, String sign_key, boolean responseSuccess) {
        this.autoId = autoId;
        this.id = id;
        this.appid = appid;
        this.advertiser_id = advertiser_id;
        this.encrypt_key = encrypt_key;
        this.sign_key = sign_key;
        this.responseSuccess = responseSuccess;
    }

    public String getAdvertiser_id() {
        return advertiser_id;
    }

    public String getAppid() {
        return appid;
    }

    public long getAutoId() {
        return autoId;
    }

    public String getEncrypt_key() {
        return encrypt_key;
    }

    public String getId() {
        return id;
    }

    public boolean getResponseSuccess() {
        return responseSuccess;
    }

    public String getSign_key() {
        return sign_key;
    }

    public void setAdvertiser_id(String advertiser_id) {
        this.advertiser_id = advertiser_id;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setAutoId(long autoId) {
        this.autoId = autoId;
    }

    public void setEncrypt_key(String encrypt_key) {
        this.encrypt_key = encrypt_key;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setResponseSuccess(boolean responseSuccess) {
        this.responseSuccess = responseSuccess;
    }

    public void setSign_key(String sign_key) {
        this.sign_key = sign_key;
    }
}
