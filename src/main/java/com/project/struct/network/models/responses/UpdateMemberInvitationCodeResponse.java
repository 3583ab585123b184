/*
 * Declares no fields, so the result carries no data of its own.
 */
package com.project.struct.network.models.responses;

/**
 * 修改邀请码结果
 */
public class UpdateMemberInvitationCodeResponse {

    public UpdateMemberInvitationCodeResponse() {
    }
}
