/*
 * Carries a member id, a detail type and a page number in package-private fields, set through the
 * only constructor or the setters; the type values are those listed beside its field.
 */
package com.project.struct.network.models.requests;

public class GetMemberBalanceDtlRequest {

    String memberId;//       true    string    none        会员id
    String type;//       false    string    none        1 余额 2 热点股
    String currentPage;//       false    string    none        当前页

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
     * Arguments are all strings in the order memberId, type, currentPage, so swapping two of them
     * still compiles.
     */
    public GetMemberBalanceDtlRequest(String memberId, String type, String currentPage) {
        this.memberId = memberId;
        this.type = type;
        this.currentPage = currentPage;
    }
}
