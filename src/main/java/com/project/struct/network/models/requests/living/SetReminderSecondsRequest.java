/*
 * Mutable holder for five string values: follow status, live-broadcast id, live-scene id, member
 * id and reminderSeconds. The caller sets each one through its setter. Nothing is checked or
 * converted, so a field that is never set stays null.
 */
package com.project.struct.network.models.requests.living;

public class SetReminderSecondsRequest {

    private String followStatus;
    private String liveBroadcastId;
    private String liveSceneId;
    private String memberId;
    /**
     * Stored as text, so a caller with an int converts it first; for example 300 is stored as
     * "300".
     */
    private String reminderSeconds;

    public String getFollowStatus() {
        return this.followStatus;
    }

    public String getLiveBroadcastId() {
        return this.liveBroadcastId;
    }

    public String getLiveSceneId() {
        return this.liveSceneId;
    }

    public String getMemberId() {
        return this.memberId;
    }

    public String getReminderSeconds() {
        return this.reminderSeconds;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }

    public void setLiveBroadcastId(String liveBroadcastId) {
        this.liveBroadcastId = liveBroadcastId;
    }

    public void setLiveSceneId(String liveSceneId) {
        this.liveSceneId = liveSceneId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setReminderSeconds(String reminderSeconds) {
        this.reminderSeconds = reminderSeconds;
    }
}
