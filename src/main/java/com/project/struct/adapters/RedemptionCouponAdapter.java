/*
 * Binds the coupons of one group to coupon views and lets the caller swap a single coupon in
 * place. Each click reports the coupon, its slot within the group and the group index given at
 * construction, so one listener can serve several group grids.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.CouponRedemptionCentreMetchandisCouponViewHold;
import com.project.struct.network.models.responses.GetContentCouponProductCouponItem;

import java.util.List;

/**
 * One page (group) of the coupon redemption grid; a tap reports the coupon, its slot and the group
 * index to the listener.
 */
public class RedemptionCouponAdapter extends ClickableListAdapter<GetContentCouponProductCouponItem, CouponRedemptionCentreMetchandisCouponViewHold> {

    private CouponGroupPagerAdapter.CouponItemListener listener;
    /**
     * Fixed at construction and sent with every click.
     */
    private int groupPosition;

    /**
     * Rows come in through addAll; the list given here is not copied.
     */
    public RedemptionCouponAdapter(CouponGroupPagerAdapter.CouponItemListener listener, List<GetContentCouponProductCouponItem> group, int groupPosition) {
        this.listener = listener;
        this.groupPosition = groupPosition;
    }

    /**
     * The group (page) index this grid shows.
     */
    public int getSpanCount() {
        return groupPosition;
    }

    public void replaceItem(GetContentCouponProductCouponItem item, int position) {
        // Positions outside 0..size()-1 are ignored; with 4 coupons, a call with position 4 or -1
        // changes nothing.
        if (position >= 0 && position < size()) {
            replaceAt(item, position);
        }
    }

    @Override
    protected void bindItem(CouponRedemptionCentreMetchandisCouponViewHold view, final GetContentCouponProductCouponItem item, final int position) {
        // The view also receives the group's size, not only the slot.
        view.bindData(item, position, size());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // position here is the one captured at bind time.
                    listener.onCouponItemClick(item, position, groupPosition);
                }
            }
        });
    }

    @Override
    protected CouponRedemptionCentreMetchandisCouponViewHold createItemView(ViewGroup parent, int viewType) {
        return new CouponRedemptionCentreMetchandisCouponViewHold(parent.getContext());
    }
}
