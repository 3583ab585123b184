/*
 * Single read-only mute flag that defaults to false when unset.
 */
package com.project.struct.network.models.responses;

/**
 * 禁言状态
 */
public class MutestatuResponse {

    private boolean mute;

    public boolean isMute() {
        return mute;
    }
}
