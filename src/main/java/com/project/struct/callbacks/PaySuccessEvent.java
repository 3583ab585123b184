/*
 * Holds no data; only the class identity tells a receiver what happened.
 */
package com.project.struct.callbacks;

/**
 * 支付成功事件
 */
public class PaySuccessEvent {

    public PaySuccessEvent() {
    }
}
