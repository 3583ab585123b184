/*
 * Wraps a list of coupon items that starts as an empty ArrayList, so reads before setData return
 * an empty list; setData may replace it, even with null.
 */
package com.project.struct.models;

import com.project.struct.network.models.responses.GetContentCouponProductCouponItem;

import java.util.ArrayList;
import java.util.List;

public class MetchaniseCouponGroupListModel {

    List<GetContentCouponProductCouponItem> data =  new ArrayList<GetContentCouponProductCouponItem>();

    public List<GetContentCouponProductCouponItem> getData() {
        return data;
    }

    public void setData(List<GetContentCouponProductCouponItem> data) {
        this.data = data;
    }
}
