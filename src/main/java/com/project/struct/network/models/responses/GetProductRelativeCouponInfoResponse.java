/*
 * Holds coupon and offer details for one product: an activity time window, three lists of
 * CouponSimpleView, several text values and two display flags. Each setter stores its argument and
 * each getter returns it unchanged, lists by reference. preferentialTypeDesc alone is private. The
 * other fields have no access modifier, so same-package code can touch them directly. Unset object
 * fields read as null, and the one boolean reads as false.
 */
package com.project.struct.network.models.responses;

import java.util.List;

public class GetProductRelativeCouponInfoResponse {
    /**
     * Begin and end times are kept as strings; no parsing is done here, and nothing checks that
     * the begin time falls before the end time.
     */
    String activityBeginTime;
    String activityEndTime;
    String activityType;
    List<CouponSimpleView> preferentialCouponList;
    String preferentialInfo;
    /**
     * The only private field, so same-package code can reach this one only through its getter and
     * setter.
     */
    private String preferentialTypeDesc;
    List<CouponSimpleView> receiveAbleCouponList;
    List<CouponSimpleView> receivedCouponList;
    String redReceiveContent;
    /**
     * A text flag, while showRedReceiveGate is a real boolean, so the two are tested in different
     * ways.
     */
    String showFlag;
    /**
     * A primitive, so an instance that never had it set reports false rather than null.
     */
    boolean showRedReceiveGate;

    public String getActivityBeginTime() {
        return this.activityBeginTime;
    }

    public String getActivityEndTime() {
        return this.activityEndTime;
    }

    public String getActivityType() {
        return this.activityType;
    }

    public List<CouponSimpleView> getPreferentialCouponList() {
        return this.preferentialCouponList;
    }

    public String getPreferentialInfo() {
        return this.preferentialInfo;
    }

    public String getPreferentialTypeDesc() {
        return this.preferentialTypeDesc;
    }

    public List<CouponSimpleView> getReceiveAbleCouponList() {
        return this.receiveAbleCouponList;
    }

    public List<CouponSimpleView> getReceivedCouponList() {
        return this.receivedCouponList;
    }

    public String getRedReceiveContent() {
        return this.redReceiveContent;
    }

    public String getShowFlag() {
        return this.showFlag;
    }

    /**
     * The getter uses the boolean is prefix, so the pair is isShowRedReceiveGate and
     * setShowRedReceiveGate.
     */
    public boolean isShowRedReceiveGate() {
        return this.showRedReceiveGate;
    }

    public void setActivityBeginTime(String activityBeginTime) {
        this.activityBeginTime = activityBeginTime;
    }

    public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setPreferentialCouponList(List<CouponSimpleView> preferentialCouponList) {
        this.preferentialCouponList = preferentialCouponList;
    }

    public void setPreferentialInfo(String preferentialInfo) {
        this.preferentialInfo = preferentialInfo;
    }

    public void setPreferentialTypeDesc(String preferentialTypeDesc) {
        this.preferentialTypeDesc = preferentialTypeDesc;
    }

    public void setReceiveAbleCouponList(List<CouponSimpleView> receiveAbleCouponList) {
        this.receiveAbleCouponList = receiveAbleCouponList;
    }

    public void setReceivedCouponList(List<CouponSimpleView> receivedCouponList) {
        this.receivedCouponList = receivedCouponList;
    }

    public void setRedReceiveContent(String redReceiveContent) {
        this.redReceiveContent = redReceiveContent;
    }

    public void setShowFlag(String showFlag) {
        this.showFlag = showFlag;
    }

    public void setShowRedReceiveGate(boolean showRedReceiveGate) {
        this.showRedReceiveGate = showRedReceiveGate;
    }
}
