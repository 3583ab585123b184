/*
 * Empty marker class; its type alone distinguishes it, and the constructor does nothing.
 */
package com.project.struct.callbacks;

/**
 * 登录成功事件
 */
public class LoginSuccessEvent {

    public LoginSuccessEvent() {
    }
}
