/*
 * Shows third-party product coupons as TaoBaokeCouponViewHold rows and reports a tap to
 * GenericItemListener.onItemChanged with the row position and coupon.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.TaoBaokeCouponViewHold;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.models.ThirdPartyProductBaseInfoCouponsModel;

public class TaoBaokeCouponAdapter extends ClickableListAdapter<ThirdPartyProductBaseInfoCouponsModel, TaoBaokeCouponViewHold> {
    GenericItemListener listener;

    public TaoBaokeCouponAdapter(GenericItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindItem(TaoBaokeCouponViewHold itemView, ThirdPartyProductBaseInfoCouponsModel item, int position) {
        // Each bind replaces the row's previous click listener, so a tap reports the item most
        // recently bound to this view.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemChanged(position,item);
            }
        });
        itemView.bindCoupon(item);
    }

    @Override
    protected TaoBaokeCouponViewHold createItemView(ViewGroup parent, int viewType) {
        return new TaoBaokeCouponViewHold(parent.getContext());
    }
}
