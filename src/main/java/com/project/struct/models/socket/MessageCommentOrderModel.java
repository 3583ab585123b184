/*
 * Read-only message text.
 */
package com.project.struct.models.socket;

/**
 * 直播间评论/下单消息
 */
public class MessageCommentOrderModel {

    private String message;

    public String getMessage() {
        return message;
    }
}
