/*
 * Pairs a member id with a friend's member id; with only the default constructor, both stay null
 * until their setters run.
 */
package com.project.struct.network.models.requests;

public class UpdateMemberAttentionRequest {

    /**
     用户Id
     */
    public String memberId;
    /**
     朋友的用户Id
     */
    public String friendMemberId;

    public String getFriendMemberId() {
        return friendMemberId;
    }

    public String getMemberId() {
        return memberId;
    }
    public void setFriendMemberId(String friendMemberId) {
        this.friendMemberId=friendMemberId;
    }

    public void setMemberId(String memberId) {
        this.memberId=memberId;
    }

}
