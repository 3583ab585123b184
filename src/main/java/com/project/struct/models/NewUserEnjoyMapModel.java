/*
 * Pairs a picture string with an activity type string. The constructor sets both, and the getters
 * and setters pass them through unchanged.
 */
package com.project.struct.models;

public class NewUserEnjoyMapModel {
    private String newUserEnjoyPic;
    /**
     * The activity type is free text here; no set of allowed values is enforced.
     */
    private String activityType;

    public NewUserEnjoyMapModel(String newUserEnjoyPic, String activityType) {
        this.newUserEnjoyPic = newUserEnjoyPic;
        this.activityType = activityType;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getNewUserEnjoyPic() {
        return newUserEnjoyPic;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setNewUserEnjoyPic(String newUserEnjoyPic) {
        this.newUserEnjoyPic = newUserEnjoyPic;
    }
}
