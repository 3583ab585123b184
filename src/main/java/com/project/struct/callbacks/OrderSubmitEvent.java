/*
 * Marker with no fields; delivery of an instance is the entire notification.
 */
package com.project.struct.callbacks;

/**
 * 订单提交事件
 */
public class OrderSubmitEvent {

    public OrderSubmitEvent() {
    }
}
