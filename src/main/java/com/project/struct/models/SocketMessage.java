/*
 * Read-only socket message with a code and an int type.
 */
package com.project.struct.models;

/**
 * 直播 websocket 消息
 */
public class SocketMessage {

    private String code;

    /**
     * Defaults to 0 when the field is absent.
     */
    private int messageType;

    public String getCode() {
        return code;
    }

    public int getMessageType() {
        return messageType;
    }
}
