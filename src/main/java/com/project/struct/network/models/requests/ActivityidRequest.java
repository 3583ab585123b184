/*
 * Wraps one public activityId string set by the constructor.
 */
package com.project.struct.network.models.requests;

public class ActivityidRequest {
    public String activityId;

    public ActivityidRequest(String activityId) {
        this.activityId = activityId;
    }
}
