/*
 * Carries a member id, message type and page number for a message list; pageSize stays "10"
 * because the constructor never sets it.
 */
package com.project.struct.network.models.requests;

public class MembserMsgRequest {
    public String memberId;
    public String type;
    public String pageSize = "10";//显示条数
    public String currentPage;//当前页码


    public MembserMsgRequest(String memberId, String type, String currentPage){
        this.memberId = memberId;
        this.type = type;
        this.currentPage =currentPage;
    }
}
