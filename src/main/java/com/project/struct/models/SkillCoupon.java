/*
 * Wraps a single list of coupon time entries; the list is package-visible, stored by reference and
 * null until setTimeList is called.
 */
package com.project.struct.models;

import com.project.struct.network.models.responses.GetContentCouponTimeListItem;

import java.util.List;

/**
 * 领取优惠券
 */

public class SkillCoupon {
    List<GetContentCouponTimeListItem> timeList;

    public List<GetContentCouponTimeListItem> getTimeList() {
        return timeList;
    }

    public void setTimeList(List<GetContentCouponTimeListItem> timeList) {
        this.timeList = timeList;
    }
}
