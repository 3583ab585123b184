/*
 * Links one activity-area id to the list of CouponActivityModel entries returned with it. Both
 * values are set through setters.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.CouponActivityModel;

import java.util.List;

public class ActivityAreaCouponResponse {
    private String activityAreaId;

    /**
     * Holds the list reference as given, with no copy; it stays null if setCouponList is never
     * called.
     */
    private List<CouponActivityModel> couponList;

    public String getActivityAreaId() {
        return this.activityAreaId;
    }

    public List<CouponActivityModel> getCouponList() {
        return this.couponList;
    }

    public void setActivityAreaId(String activityAreaId) {
        this.activityAreaId = activityAreaId;
    }

    public void setCouponList(List<CouponActivityModel> couponList) {
        this.couponList = couponList;
    }
}
