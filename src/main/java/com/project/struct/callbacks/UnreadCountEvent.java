/*
 * Has no count field; a receiver must obtain the current number elsewhere.
 */
package com.project.struct.callbacks;

/**
 * 未读消息数变化事件
 */
public class UnreadCountEvent {

    public UnreadCountEvent() {
    }
}
