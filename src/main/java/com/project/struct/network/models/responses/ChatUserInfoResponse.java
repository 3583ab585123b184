/*
 * Read-only chat session data: the chat id, the merchant's name, and picture strings for both the
 * member and the merchant side, each null when absent.
 */
package com.project.struct.network.models.responses;

/**
 * 客服聊天双方信息
 */
public class ChatUserInfoResponse {

    private String chatId;

    private String mchtName;

    private String memberPic;

    private String mchtPic;

    public String getChatId() {
        return chatId;
    }

    public String getMchtName() {
        return mchtName;
    }

    public String getMemberPic() {
        return memberPic;
    }

    public String getMchtPic() {
        return mchtPic;
    }
}
