/*
 * A checked exception that carries only a message and adds no fields of its own.
 */
package com.rentetec.statisticaldata.android.sdk.f;

/**
 * 事件名或属性不合法时抛出。
 */
public class TrackException extends Exception {

    public TrackException(String message) {
        super(message);
    }
}
