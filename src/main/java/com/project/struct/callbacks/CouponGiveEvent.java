/*
 * Fieldless marker; only its class carries meaning, so any instance can stand for any other.
 */
package com.project.struct.callbacks;

/**
 * 赠送优惠券完成事件
 */
public class CouponGiveEvent {

    public CouponGiveEvent() {
    }
}
