/*
 * Request body that pairs a member with an activity; both ids start null and are filled only
 * through the two setters.
 */
package com.project.struct.network.models.requests;

/**
 * 活动专区的活动请求
 */
public class ActivityAreaActivityRequest {

    private String memberId;

    private String activityId;

    public ActivityAreaActivityRequest() {
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }
}
