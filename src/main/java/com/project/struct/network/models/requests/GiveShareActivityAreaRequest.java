/*
 * Pairs an activity area id with a member id in package-private fields; with no declared
 * constructor, both start null until their setters are called.
 */
package com.project.struct.network.models.requests;

public class GiveShareActivityAreaRequest {

    String activityAreaId;
    String memberId;

    public String getActivityAreaId() {
        return activityAreaId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setActivityAreaId(String activityAreaId) {
        this.activityAreaId = activityAreaId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
