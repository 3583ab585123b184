/*
 * Pairs an activityAreaModuleId with a member id in package-private fields. No constructor takes
 * them, so both start null until the setters are called.
 */
package com.project.struct.network.models.requests;

public class GetShareInfoByActivityAreaModuleIdRequest {

    String activityAreaModuleId;
    String memberId;

    public String getActivityAreaModuleId() {
        return activityAreaModuleId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setActivityAreaModuleId(String activityAreaModuleId) {
        this.activityAreaModuleId = activityAreaModuleId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
