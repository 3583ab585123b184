package com.project.struct.adapters;

import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.HomeCustomCouponViewHold;
import com.project.struct.network.models.responses.NewUserCoupon;

/**
 * The same coupon source string is handed to every coupon row.
 */
public class NewUserCouponAdapter2 extends ClickableListAdapter<NewUserCoupon, HomeCustomCouponViewHold> {
    private String couponSource;

    public NewUserCouponAdapter2(String couponSource) {
        this.couponSource=couponSource;
    }

    @Override
    protected void bindItem(HomeCustomCouponViewHold itemView, NewUserCoupon item, int position) {
        itemView.bindCoupon(item,couponSource);
    }

    @Override
    protected HomeCustomCouponViewHold createItemView(ViewGroup parent, int viewType) {
        return new HomeCustomCouponViewHold(parent.getContext());
    }
}
