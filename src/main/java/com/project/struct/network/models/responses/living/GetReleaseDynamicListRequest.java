/*
 * Holds release dynamic list query parameters: page, member id, release member id and type, all as
 * strings.
 */
package com.project.struct.network.models.responses.living;

public class GetReleaseDynamicListRequest {
    /**
     * The currentPage value is text, so paging forward means parsing it, adding one and setting it
     * back, for example "1" becomes "2".
     */
    String currentPage;
    String memberId;
    String releaseMemberId;
    String type;

    public String getCurrentPage() {
        return currentPage;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getReleaseMemberId() {
        return releaseMemberId;
    }

    public String getType() {
        return type;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setReleaseMemberId(String releaseMemberId) {
        this.releaseMemberId = releaseMemberId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
