/*
 * Wraps one activityAreaId string, read and written through a getter and setter.
 */
package com.project.struct.network.models.requests;

public class ActivityAreaRequest {

    String activityAreaId;

    public String getActivityAreaId() {
        return activityAreaId;
    }

    public void setActivityAreaId(String activityAreaId) {
        this.activityAreaId = activityAreaId;
    }
}
