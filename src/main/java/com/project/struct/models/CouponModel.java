/*
 * Wraps a list of CouponActivityModel entries, set through the constructor or setCouponList.
 */
package com.project.struct.models;

import java.util.List;

public class CouponModel {

    private List<CouponActivityModel> couponList;

    /**
     * The list reference is stored as given, so later changes to that list show through
     * getCouponList.
     */
    public CouponModel(List<CouponActivityModel> couponList) {
        this.couponList = couponList;
    }

    public List<CouponActivityModel> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponActivityModel> couponList) {
        this.couponList = couponList;
    }


}
