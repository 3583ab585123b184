/*
 * Pairs a member id with an invitation code; both fields are private and start null, so they are
 * filled through the setters and read through the getters.
 */
package com.project.struct.network.models.requests;

public class UpdateMemberInvitationCodeRequest {
    /**
     用户id
     */
    private String memberId;
    /**
     邀请码
     */
    private String invitationCode;

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode=invitationCode;
    }

    public void setMemberId(String memberId) {
        this.memberId=memberId;
    }
}
