/*
 * Shopping-cart coupon list that mixes String rows, shown as ShopcartStringViewHold, with
 * PlatformCouponsList coupons, shown as CouponActivityViewHold. A tap is reported to the
 * PlatformCouponItemListener only for a coupon whose isCanUser() is true.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.CouponActivityViewHold;
import com.project.struct.adapters.viewholder.ShopcartStringViewHold;
import com.project.struct.callbacks.PlatformCouponItemListener;
import com.project.struct.models.PlatformCouponsList;

public class ShopcartCouponAdapter extends ClickableListAdapter<Object, View> {
    PlatformCouponItemListener listener;

    public ShopcartCouponAdapter(PlatformCouponItemListener listener) {
        this.listener=listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Every non-String item becomes type 2, so bindItem's cast to PlatformCouponsList assumes
        // the list holds only those two classes.
        if(get(position)instanceof String)
            return 1;
        else
            return 2;
    }

    @Override
    protected void bindItem(View itemView, Object item, int position) {
        if(item instanceof String){
            ((ShopcartStringViewHold) itemView).setDescription((String) item, position);
        }else {
            ((CouponActivityViewHold) itemView).bind((PlatformCouponsList) item);
        }
        // Every row gets a click listener, but a tap does nothing on a String row or on a coupon
        // whose isCanUser() is false.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item instanceof PlatformCouponsList && ((PlatformCouponsList) item).isCanUser()) {
                    listener.onCouponClick((PlatformCouponsList) item);
                }
            }
        });
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new ShopcartStringViewHold(parent.getContext());
        } else {
            return new CouponActivityViewHold(parent.getContext());
        }
    }
}
