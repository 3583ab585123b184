/*
 * Declares no fields, so an instance carries no relation data.
 */
package com.project.struct.network.models.responses;

/**
 * 会员邀请关系
 */
public class GetMemberRelationResponse {

    public GetMemberRelationResponse() {
    }
}
