/*
 * Has public memberId, mchtId, pageSize and lastId fields. The constructor sets none of them, so
 * pageSize starts at 0.
 */
package com.project.struct.network.models.requests;

public class ChatListRequest {

    public String memberId;

    public String mchtId;

    public int pageSize;

    public String lastId;

    public ChatListRequest(){

    }
}
