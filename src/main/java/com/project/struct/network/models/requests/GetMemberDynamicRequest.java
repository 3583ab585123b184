/*
 * Pairs a member id with a dynamic id in package-private fields, reachable from outside the
 * package only through the getters and setters; both start null.
 */
package com.project.struct.network.models.requests;

public class GetMemberDynamicRequest {

    String memberId;
    String memberDynamicId;

    public String getMemberDynamicId() {
        return memberDynamicId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberDynamicId(String memberDynamicId) {
        this.memberDynamicId = memberDynamicId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
