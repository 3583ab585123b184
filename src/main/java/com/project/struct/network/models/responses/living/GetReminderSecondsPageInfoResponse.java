/*
 * Carries three text values: a follow status, a broadcast id and a reminder-seconds value, each
 * with a plain getter and setter and no validation.
 */
package com.project.struct.network.models.responses.living;

public class GetReminderSecondsPageInfoResponse {

    String followStatus;
    String liveBroadcastId;
    /**
     * The seconds value is held as a String, so a caller that needs a number must parse it and
     * cope with null or non-numeric text.
     */
    String reminderSeconds;

    public String getFollowStatus() {
        return followStatus;
    }

    public String getLiveBroadcastId() {
        return liveBroadcastId;
    }

    public String getReminderSeconds() {
        return reminderSeconds;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }

    public void setLiveBroadcastId(String liveBroadcastId) {
        this.liveBroadcastId = liveBroadcastId;
    }

    public void setReminderSeconds(String reminderSeconds) {
        this.reminderSeconds = reminderSeconds;
    }
}
