/*
 * Holds a member id and a page type. No constructor is declared, so both start null and must be
 * set through setters.
 */
package com.project.struct.network.models.requests;

public class CustomAdPageDecorateInfoRequest {
    private String memberId;
    private String pageType;

    public String getMemberId() {
        return memberId;
    }

    public String getPageType() {
        return pageType;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }
}
