/*
 * Holds two public string ids, the member's own and a friend's, with matching getters and setters;
 * both start null until assigned.
 */
package com.project.struct.network.models.requests;

public class GetMemberDynamicDtlRequest {

    public String memberId;
    public String friendMemberId;

    public String getFriendMemberId() {
        return friendMemberId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setFriendMemberId(String friendMemberId) {
        this.friendMemberId = friendMemberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
