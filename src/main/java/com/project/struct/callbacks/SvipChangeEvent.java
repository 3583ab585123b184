/*
 * Dataless marker; a receiver learns only that it arrived, not what changed.
 */
package com.project.struct.callbacks;

/**
 * 会员状态变化事件
 */
public class SvipChangeEvent {

    public SvipChangeEvent() {
    }
}
