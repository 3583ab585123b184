/*
 * Holds a type, page number and member id in package-private fields, filled either by the empty
 * constructor plus the setters or all at once by the three-argument constructor.
 */
package com.project.struct.network.models.requests;

public class GetSubMemberHistoryOrderListRequest {

    String type;
    String currentPage;
    String memberId;

    public GetSubMemberHistoryOrderListRequest() {
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public String getMemberId() {
        return memberId;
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

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Arguments run memberId, type, currentPage, which is not the order the fields are declared
     * in.
     */
    public GetSubMemberHistoryOrderListRequest(String memberId, String type, String currentPage) {
        this.memberId = memberId;
        this.type = type;
        this.currentPage = currentPage;
    }
}
