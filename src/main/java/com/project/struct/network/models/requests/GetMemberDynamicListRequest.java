/*
 * Holds a member id, a friend member id and a page number as public strings; with no declared
 * constructor, each starts null and stays null until assigned directly or through its setter.
 */
package com.project.struct.network.models.requests;

public class GetMemberDynamicListRequest {

    public String memberId;
    public String friendMemberId;
    public String currentPage;

    public String getCurrentPage() {
        return currentPage;
    }

    public String getFriendMemberId() {
        return friendMemberId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setFriendMemberId(String friendMemberId) {
        this.friendMemberId = friendMemberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
