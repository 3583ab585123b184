/*
 * Read-only message text.
 */
package com.project.struct.models.socket;

/**
 * 直播间点赞消息
 */
public class MessageZanModel {

    private String message;

    public String getMessage() {
        return message;
    }
}
