/*
 * Carries a single list of SubCoupon entries, the same element type used inside each
 * content-coupon time-list entry; the list is null until set.
 */
package com.project.struct.network.models.responses;

import java.util.List;

public class GetCouponListByRecBeginDateResponse {

    List<SubCoupon> couponMapList;

    public List<SubCoupon> getCouponMapList() {
        return couponMapList;
    }

    public void setCouponMapList(List<SubCoupon> couponMapList) {
        this.couponMapList = couponMapList;
    }
}
