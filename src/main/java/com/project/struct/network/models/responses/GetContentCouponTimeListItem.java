/*
 * Describes one time-list entry with begin and end dates, a current time, descriptive text and its
 * own list of sub-coupons, with every date kept as a String.
 */
package com.project.struct.network.models.responses;

import java.util.List;

public class GetContentCouponTimeListItem {

    String beginDate;
    /**
     * currentTime is stored as text beside beginDate and endDate; any comparison between them is
     * left to callers after parsing.
     */
    String currentTime;
    String eachTime;
    String endDate;
    String id;
    /**
     * SubCoupon is also the element type of the coupon list by rec begin date response, so a
     * change to it affects both.
     */
    List<SubCoupon> subCouponList;
    String timeDesc;

    public String getBeginDate() {
        return beginDate;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public String getEachTime() {
        return eachTime;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getId() {
        return id;
    }

    public List<SubCoupon> getSubCouponList() {
        return subCouponList;
    }

    public String getTimeDesc() {
        return timeDesc;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setEachTime(String eachTime) {
        this.eachTime = eachTime;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSubCouponList(List<SubCoupon> subCouponList) {
        this.subCouponList = subCouponList;
    }

    public void setTimeDesc(String timeDesc) {
        this.timeDesc = timeDesc;
    }
}
