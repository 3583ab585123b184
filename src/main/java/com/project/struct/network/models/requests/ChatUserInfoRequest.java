/*
 * Holds public memberId and mchtId fields, both null until assigned directly.
 */
package com.project.struct.network.models.requests;

public class ChatUserInfoRequest {

    public String memberId;

    public String mchtId;

    public ChatUserInfoRequest(){

    }
}
