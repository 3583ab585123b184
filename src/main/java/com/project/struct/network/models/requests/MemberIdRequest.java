/*
 * Wraps only a member id, given to the constructor.
 */
package com.project.struct.network.models.requests;

public class MemberIdRequest {

    public String memberId;//会员Id

    public MemberIdRequest(String memberId) {
        this.memberId = memberId;
    }
}
