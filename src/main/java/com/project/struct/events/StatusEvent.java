/*
 * Immutable status string plus success flag, both fixed by the constructor and exposed only
 * through getters; status is not checked for null.
 */
package com.project.struct.events;

/**
 * 状态事件：状态名（如 "ORDERPAY"）与结果
 */
public class StatusEvent {

    private String status;

    private boolean success;

    public StatusEvent(String status, boolean success) {
        this.status = status;
        this.success = success;
    }

    public String getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return success;
    }
}
