/*
 * Gathers the content-coupon data in one object: a list of bottom-navigation entries, a list of
 * product coupons, a list of time-list entries that each carry their own sub-coupons, and a title
 * string. Each list is stored and returned by reference and is null until its setter runs.
 */
package com.project.struct.network.models.responses;

import java.util.List;

public class GetContentCouponResponse {

    /**
     * These fields are package-private, so code in the same package can replace the lists without
     * going through the setters.
     */
    List<GetContentCouponBottomTabItem> bottomNavigationList;
    String eachDayTitle;
    List<GetContentCouponProductCouponItem> productCouponList;
    List<GetContentCouponTimeListItem> timeList;

    public List<GetContentCouponBottomTabItem> getBottomNavigationList() {
        return bottomNavigationList;
    }

    public String getEachDayTitle() {
        return eachDayTitle;
    }

    public List<GetContentCouponProductCouponItem> getProductCouponList() {
        return productCouponList;
    }

    public List<GetContentCouponTimeListItem> getTimeList() {
        return timeList;
    }

    public void setBottomNavigationList(List<GetContentCouponBottomTabItem> bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
    }

    public void setEachDayTitle(String eachDayTitle) {
        this.eachDayTitle = eachDayTitle;
    }

    public void setProductCouponList(List<GetContentCouponProductCouponItem> productCouponList) {
        this.productCouponList = productCouponList;
    }

    public void setTimeList(List<GetContentCouponTimeListItem> timeList) {
        this.timeList = timeList;
    }
}
