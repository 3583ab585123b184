/*
 * Exposes outgoing chat message values as public string fields, with no accessors or defaults.
 */
package com.project.struct.models;

public class ChatSendMessageEntity {

    public String chatId;
    public String contentType;
    public String content;

    public String createDate;
    public String mchtId;
    public String memberId;
    public String sayerType;
}
