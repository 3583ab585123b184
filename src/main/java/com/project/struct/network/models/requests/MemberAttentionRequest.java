/*
 * Holds a member id, a type, a page number and a friend's member id for a member attention
 * request. There is no declared constructor, so every field is null until its setter runs. The
 * page number is kept as a String such as "1", not as an int.
 */
package com.project.struct.network.models.requests;

public class MemberAttentionRequest {

    private String memberId;//会员Id
    private String type;
    private String currentPage;//当前页码
    private String friendMemberId;

    public String getCurrentPage() {
        return currentPage;
    }

    public String getFriendMemberId() {
        return friendMemberId;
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

    public void setFriendMemberId(String friendMemberId) {
        this.friendMemberId = friendMemberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
