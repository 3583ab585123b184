/*
 * Wraps a single activityAreaId; the no-argument constructor leaves it null until
 * setActivityAreaId is called, while the other constructor sets it at creation.
 */
package com.project.struct.network.models.requests;

public class GetPlaceRequestModel {
    private String activityAreaId;

    public GetPlaceRequestModel(String activityAreaId) {
        this.activityAreaId = activityAreaId;
    }

    public GetPlaceRequestModel() {
    }

    public String getActivityAreaId() {
        return activityAreaId;
    }

    public void setActivityAreaId(String activityAreaId) {
        this.activityAreaId = activityAreaId;
    }
}
