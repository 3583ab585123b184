/*
 * Pairs a member id with a friend member id, both public strings set together by the constructor
 * in that order and changeable afterwards either directly or through the setters.
 */
package com.project.struct.network.models.requests;

public class HasFocusOnFriendsRequest {

    public String memberId;
    public String friendMemberId;

    public HasFocusOnFriendsRequest(String memberId, String friendMemberId) {
        this.memberId = memberId;
        this.friendMemberId = friendMemberId;
    }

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
