/*
 * Holds a list of boot page strings plus seven String settings. Only the list is set by the
 * constructor; every other field stays null until its setter runs. Getters return the stored
 * values unchanged.
 */
package com.project.struct.network.models.responses;

import java.util.List;

public class SystemBootPagesResponse {
    private List<String> systemBootPages;
    private String privacyPolicyUrl;
    private String intellectualPropertyRightUrl;
    /**
     * This field is exposed only as getAppealServiceWorkTime and setAppealServiceWorkTime, so a
     * search for accessors named after customerServiceWorkTime finds nothing.
     */
    private String customerServiceWorkTime;
    private String appealMobile;
    private String appealContent;
    private String appClearMark;
    private String appClearVersion;

    /**
     * The list reference is kept as passed, so later changes the caller makes to it appear through
     * getSystemBootPages, and a null argument makes that getter return null.
     */
    public SystemBootPagesResponse(List<String> systemBootPages) {
        this.systemBootPages = systemBootPages;
    }

    public String getAppClearMark() {
        return appClearMark;
    }

    public String getAppClearVersion() {
        return appClearVersion;
    }

    public String getAppealContent() {
        return appealContent;
    }

    public String getAppealMobile() {
        return appealMobile;
    }

    public String getAppealServiceWorkTime() {
        return customerServiceWorkTime;
    }

    public String getIntellectualPropertyRightUrl() {
        return intellectualPropertyRightUrl;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public List<String> getSystemBootPages() {
        return systemBootPages;
    }

    public void setAppClearMark(String appClearMark) {
        this.appClearMark = appClearMark;
    }

    public void setAppClearVersion(String appClearVersion) {
        this.appClearVersion = appClearVersion;
    }

    public void setAppealContent(String appealContent) {
        this.appealContent = appealContent;
    }

    public void setAppealMobile(String appealMobile) {
        this.appealMobile = appealMobile;
    }

    /**
     * The parameter name differs from the field it writes; the value lands in
     * customerServiceWorkTime.
     */
    public void setAppealServiceWorkTime(String appealServiceWorkTime) {
        this.customerServiceWorkTime = appealServiceWorkTime;
    }

    public void setIntellectualPropertyRightUrl(String intellectualPropertyRightUrl) {
        this.intellectualPropertyRightUrl = intellectualPropertyRightUrl;
    }

    public void setPrivacyPolicyUrl(String privacyPolicyUrl) {
        this.privacyPolicyUrl = privacyPolicyUrl;
    }

    public void setSystemBootPages(List<String> systemBootPages) {
        this.systemBootPages = systemBootPages;
    }
}
