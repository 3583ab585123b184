/*
 * Outgoing message with text and a type, both set through setters.
 */
package com.project.struct.models.socket;

/**
 * 发送到直播间的消息
 */
public class MessageSendModel {

    private String message;

    /**
     * A String here, where SocketMessage holds its type as an int.
     */
    private String messageType;

    public MessageSendModel() {
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }
}
