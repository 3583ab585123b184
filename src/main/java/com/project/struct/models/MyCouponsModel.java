/*
 * Holds one coupon entry's activity area id and name, preferential type, description, activity
 * type and coupon type, all as strings. Fields can be set one at a time through the setters or all
 * at once through setCouponData. Getters return the stored values unchanged.
 */
package com.project.struct.models;

public class MyCouponsModel {
    private String activityAreaId;
    private String activityAreaName;
    /**
     * Free text like the other fields; nothing here limits which values it may take.
     */
    private String  preferentialType;
    private String couponDes;
    private String activityType;
    private String  couponType;

    public String getActivityAreaId() {
        return activityAreaId;
    }

    public String getActivityAreaName() {
        return activityAreaName;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getCouponDes() {
        return couponDes;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getPreferentialType() {
        return preferentialType;
    }

    public void setActivityAreaId(String activityAreaId) {
        this.activityAreaId = activityAreaId;
    }

    public void setActivityAreaName(String activityAreaName) {
        this.activityAreaName = activityAreaName;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    /**
     * Overwrites all six fields in one call, in the order shown; since every parameter is a
     * String, swapping two arguments still compiles and silently stores values in the wrong
     * fields.
     */
    public void setCouponData(String activityAreaId, String activityAreaName, String preferentialType, String couponDes, String activityType, String couponType) {
        this.activityAreaId = activityAreaId;
        this.activityAreaName = activityAreaName;
        this.preferentialType = preferentialType;
        this.couponDes = couponDes;
        this.activityType = activityType;
        this.couponType = couponType;
    }

    public void setCouponDes(String couponDes) {
        this.couponDes = couponDes;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setPreferentialType(String preferentialType) {
        this.preferentialType = preferentialType;
    }
}
