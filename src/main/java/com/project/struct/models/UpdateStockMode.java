/*
 * Carries an activity type, an id and a member id; the accessors for the last two use different
 * names from the fields they read.
 */
package com.project.struct.models;

public class UpdateStockMode {

    private String activityType;
    private String id;

    public String getActivityType() {
        return activityType;
    }

    /**
     * Returns the id field under the cut-order name.
     */
    public String getCutOrderId() {
        return id;
    }

    public String getMchtId() {
        return memberId;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setCutOrderId(String id) {
        this.id = id;
    }

    public void setMchtId(String memberId) {
        this.memberId = memberId;
    }

    /**
     * This field is public, so callers can change it directly without going through setMchtId.
     */
    public String memberId;

}
