/*
 * Fieldless signal object; receiving it is the whole message, as there is nothing to read.
 */
package com.project.struct.callbacks;

/**
 * 登录状态变化事件
 */
public class LoginStateEvent {

    public LoginStateEvent() {
    }
}
