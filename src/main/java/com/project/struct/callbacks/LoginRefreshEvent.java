/*
 * Carries no state; subscribers react to the event type alone, and every instance is equivalent.
 */
package com.project.struct.callbacks;

/**
 * 登录后刷新事件
 */
public class LoginRefreshEvent {

    public LoginRefreshEvent() {
    }
}
