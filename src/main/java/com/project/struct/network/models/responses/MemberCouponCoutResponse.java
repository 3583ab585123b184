/*
 * Carries a single list of member coupon models. The list stays null until setDataList is called,
 * and the getter returns the stored list itself.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.MemberCouponCoutModel;

import java.util.List;

/**
 * Response
 * 会员优惠券
 */

public class MemberCouponCoutResponse {


    private List<MemberCouponCoutModel> dataList;

    public List<MemberCouponCoutModel> getDataList() {
        return dataList;
    }

    public void setDataList(List<MemberCouponCoutModel> dataList) {
        this.dataList = dataList;
    }

}
