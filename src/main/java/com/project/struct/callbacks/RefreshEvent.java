/*
 * Bundles three public strings and exposes each through several alias getters, so different call
 * sites read the same slot under different names. The fields are public and mutable, so any holder
 * can change them.
 */
package com.project.struct.callbacks;

/**
 * 刷新事件：code 为事件编号（如 "0001" 网络变化、"0012" 关注好友、"0017" 首页切换），
 * action 为第二个参数（目标 id、关键字、内容），value 为第三个参数（状态、数值、商品 id）
 */
public class RefreshEvent {

    public String code;

    public String action;

    public String value;

    /**
     * The empty constructor leaves all three fields null until they are set.
     */
    public RefreshEvent() {
    }

    public RefreshEvent(String code, String action, String value) {
        this.code = code;
        this.action = action;
        this.value = value;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * getType and getEventKey return the same code as getCode, and setEventCode writes it exactly
     * as setCode does.
     */
    public String getType() {
        return code;
    }

    public String getEventKey() {
        return code;
    }

    public void setEventCode(String code) {
        this.code = code;
    }

    /**
     * From here through getContent, every getter returns action.
     */
    public String getTargetId() {
        return action;
    }

    public String getFriendId() {
        return action;
    }

    public String getKeyword() {
        return action;
    }

    public String getData() {
        return action;
    }

    public String getContent() {
        return action;
    }

    public String getValue() {
        return value;
    }

    public String getStatus() {
        return value;
    }

    public String getProductId() {
        return value;
    }
}
