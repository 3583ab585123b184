/*
 * Immutable carrier of one visibility flag, fixed at construction and read through isVisible.
 */
package com.project.struct.callbacks;

/**
 * 首页可见状态事件
 */
public class VisibleHintEvent {

    private boolean visible;

    public VisibleHintEvent(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}
