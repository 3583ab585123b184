/*
 * Groups the data behind a preferential dialog. The outer class holds whether the red receive gate
 * is shown and its content text. Four static nested holders each wrap one piece of activity or
 * coupon data, so a list or a single CouponSimpleView can be passed as its own object. The nested
 * classes do not depend on an outer instance or on each other, and nothing here links them.
 */
package com.project.struct.models;

import com.project.struct.network.models.responses.CouponSimpleView;

import java.util.List;

public class PreferentialDialogModel {
    /**
     * Package-private, so code in the same package can read and set it without the accessors; it
     * defaults to false.
     */
    boolean showRedReceiveGate;
    String redReceiveContent;

    public String getRedReceiveContent() {
        return redReceiveContent;
    }

    public boolean isShowRedReceiveGate() {
        return showRedReceiveGate;
    }

    public void setRedReceiveContent(String redReceiveContent) {
        this.redReceiveContent = redReceiveContent;
    }

    public void setShowRedReceiveGate(boolean showRedReceiveGate) {
        this.showRedReceiveGate = showRedReceiveGate;
    }

    /**
     * Describes one activity by its begin and end times, type, show flag and preferential info,
     * all kept as strings with no parsing or checks here. Every field except preferentialTypeDesc
     * is package-private.
     */
    public static class ActivityBean {

        String activityBeginTime;
        String activityEndTime;
        String activityType;
        String showFlag;
        String preferentialInfo;
        String preferentialType;
        private String preferentialTypeDesc;

        public String getActivityBeginTime() {
            return activityBeginTime;
        }

        public String getActivityEndTime() {
            return activityEndTime;
        }

        public String getActivityType() {
            return activityType;
        }

        public String getPreferentialInfo() {
            return preferentialInfo;
        }

        public String getPreferentialType() {
            return preferentialType;
        }

        public String getPreferentialTypeDesc() {
            return preferentialTypeDesc;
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

        public void setPreferentialInfo(String preferentialInfo) {
            this.preferentialInfo = preferentialInfo;
        }

        public void setPreferentialType(String preferentialType) {
            this.preferentialType = preferentialType;
        }

        public void setPreferentialTypeDesc(String preferentialTypeDesc) {
            this.preferentialTypeDesc = preferentialTypeDesc;
        }

        public String getShowFlag() {
            return showFlag;
        }

        public void setShowFlag(String showFlag) {
            this.showFlag = showFlag;
        }
    }

    /**
     * Wraps a whole list. The list reference is stored and returned as given, and it is null until
     * set.
     */
    public static class PreferentialCouponList {
        private List<CouponSimpleView> preferentialCouponList;

        public List<CouponSimpleView> getPreferentialCouponList() {
            return preferentialCouponList;
        }

        public void setPreferentialCouponList(List<CouponSimpleView> preferentialCouponList) {
            this.preferentialCouponList = preferentialCouponList;
        }
    }

    /**
     * Holds a single receivable coupon; ReceivedCoupon below has the same shape for a coupon
     * already received.
     */
    public static class ReceiveAbleCoupon{
        CouponSimpleView receiveAbleCoupon;

        public CouponSimpleView getReceiveAbleCoupon() {
            return receiveAbleCoupon;
        }

        public void setReceiveAbleCoupon(CouponSimpleView receiveAbleCoupon) {
            this.receiveAbleCoupon = receiveAbleCoupon;
        }

    }

    public static class ReceivedCoupon{
        CouponSimpleView receivedCoupon;

        public CouponSimpleView getReceivedCoupon() {
            return receivedCoupon;
        }

        public void setReceivedCoupon(CouponSimpleView receivedCoupon) {
            this.receivedCoupon = receivedCoupon;
        }

    }
}
