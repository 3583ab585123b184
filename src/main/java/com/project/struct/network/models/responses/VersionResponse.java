/*
 * Holds an app release record: an int version code, a version name such as "1.2.0", the app type,
 * the package download URL and size, the launch text, and "1"/"0" string flags for whether the
 * release is effective and whether it is mandatory. No accessor parses or checks a value; the
 * flags stay as text, so callers compare them to "1". Only the eight-argument constructor is
 * declared, so every instance is built through it.
 */
package com.project.struct.network.models.responses;

/**
 * 版本信息返回
 **/
public class VersionResponse {

    /**
     * appType : android
     * appVersion : 3
     * appVersionNo : 1.2.0
     * isEffect : 1
     * isMust : 1(1是0否)
     * packageSize: 55 （包大小,单位：M）
     * packageUrl : http://download.example/222.apk
     */

    private String isEffect;//是否有效(1是0否)
    private int packageSize;
    private int appVersion;
    private String appType;
    private String appVersionNo;
    private String launchContent;
    private String isMust;
    private String packageUrl;

    /**
     * The argument order (version code, version name, type, URL, effective flag, launch text,
     * mandatory flag, size) is not the field order, so positional callers must follow it.
     */
    public VersionResponse(int appVersion, String appVersionNo, String appType, String packageUrl, String isEffect,
                           String launchContent, String isMust,int packageSize) {
        this.appVersion = appVersion;
        this.appVersionNo = appVersionNo;
        this.appType = appType;
        this.packageUrl = packageUrl;
        this.isEffect = isEffect;
        this.launchContent = launchContent;
        this.isMust = isMust;
        this.packageSize = packageSize;
    }

    public String getIsEffect() {
        return isEffect;
    }

    /**
     * Returns the same string as getIsEffect, not a boolean, despite the "is" prefix; both
     * setEffect and setIsEffect write this one field.
     */
    public String isEffect() {
        return isEffect;
    }

    public void setEffect(String effect) {
        isEffect = effect;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setIsEffect(String isEffect) {
        this.isEffect = isEffect;
    }

    public int getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppVersionNo() {
        return appVersionNo;
    }

    public void setAppVersionNo(String appVersionNo) {
        this.appVersionNo = appVersionNo;
    }

    public String getLaunchContent() {
        return launchContent;
    }

    public void setLaunchContent(String launchContent) {
        this.launchContent = launchContent;
    }

    public String getPackageUrl() {
        return packageUrl;
    }

    public void setPackageUrl(String packageUrl) {
        this.packageUrl = packageUrl;
    }

    /**
     * Returns the raw flag text, for example "1" or "0", not a boolean; setMust writes the same
     * field.
     */
    public String isMust() {
        return isMust;
    }

    public void setMust(String must) {
        isMust = must;
    }

    /**
     * The underscore names getPackage_size and setPackage_size read and write the packageSize
     * field.
     */
    public int getPackage_size() {
        return packageSize;
    }

    public void setPackage_size(int package_size) {
        this.packageSize = package_size;
    }
}
