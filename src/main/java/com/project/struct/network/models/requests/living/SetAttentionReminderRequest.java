/*
 * Carries a reminder setting for a live scene. The caller sets the scene id, the live member id
 * and the remindSign value, and the current member id is filled in from the session.
 */
package com.project.struct.network.models.requests.living;

import com.project.struct.manager.SessionManager;

public class SetAttentionReminderRequest {

    private String liveMemberId;
    private String liveSceneId;
    /**
     * Taken from the session when the object is built. It has no getter or setter, so it cannot be
     * changed afterwards through this class.
     */
    private String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
    private String remindSign;

    public String getLiveMemberId() {
        return this.liveMemberId;
    }

    public String getLiveSceneId() {
        return this.liveSceneId;
    }

    public String getRemindSign() {
        return this.remindSign;
    }

    public void setLiveMemberId(String liveMemberId) {
        this.liveMemberId = liveMemberId;
    }

    public void setLiveSceneId(String liveSceneId) {
        this.liveSceneId = liveSceneId;
    }

    public void setRemindSign(String remindSign) {
        this.remindSign = remindSign;
    }
}
