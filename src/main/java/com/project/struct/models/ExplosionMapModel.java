/*
 * Pairs an explosion picture with an activity type, both given at creation and replaceable later
 * through the setters.
 */
package com.project.struct.models;

public class ExplosionMapModel {
    private String explosionPic;
    private String activityType;

    /**
     * The only constructor takes both values, so no instance exists without them being passed,
     * though either may be null.
     */
    public ExplosionMapModel(String explosionPic, String activityType) {
        this.explosionPic = explosionPic;
        this.activityType = activityType;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getExplosionPic() {
        return explosionPic;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setExplosionPic(String explosionPic) {
        this.explosionPic = explosionPic;
    }
}
