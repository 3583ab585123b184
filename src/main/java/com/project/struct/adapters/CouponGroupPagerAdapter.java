/*
 * Shows one coupon group per page of a looping pager, each page as a 4-column grid of coupons.
 * getRealCount is the number of groups, and createView inflates a page and builds a
 * RedemptionCouponAdapter from that group's data and group index. Each grid adapter it creates is
 * kept in gridAdapters, so refreshCouponItem can later push a changed coupon into every grid whose
 * adapter matches. setCouponGroups swaps the whole list and refreshes the pager.
 */
package com.project.struct.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jude.rollviewpager.RollPagerView;
import com.project.struct.models.MetchaniseCouponGroupListModel;
import com.project.struct.network.models.responses.GetContentCouponProductCouponItem;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class CouponGroupPagerAdapter extends com.jude.rollviewpager.adapter.LoopPagerAdapter {

    private Context context;
    private CouponItemListener listener;
    private List<MetchaniseCouponGroupListModel> couponGroups = new ArrayList<>();
    /**
     * Gets an entry on every createView call, so a group page built more than once has several
     * adapters here, and refreshCouponItem updates all of them.
     */
    List<RedemptionCouponAdapter> gridAdapters = new ArrayList<>();
    /**
     * Refers only to the grid of the page created most recently.
     */
    private RecyclerView productGrid;

    public CouponGroupPagerAdapter(RollPagerView view, Context context, CouponItemListener listener) {
        super(view);
        this.context = context;
        this.listener = listener;
    }

    public List<MetchaniseCouponGroupListModel> getCouponGroups() { return this.couponGroups; }

    public void setCouponGroups(List<MetchaniseCouponGroupListModel> couponGroups) {
        // The list is stored by reference, not copied.
        this.couponGroups = couponGroups;
        notifyDataSetChanged();
    }

    /**
     * Pushes a changed coupon into every grid built for the given group (getSpanCount returns a
     * grid's group index), at the given slot in each.
     */
    void refreshCouponItem(GetContentCouponProductCouponItem item, int perGroupSize, int positionInGroup) {
        for (int i = 0; i < gridAdapters.size(); i++) {
            RedemptionCouponAdapter adapter = gridAdapters.get(i);
            // Null entries are skipped; only adapters whose getSpanCount equals perGroupSize get
            // the replacement.
            if (adapter != null && adapter.getSpanCount() == perGroupSize) {
                adapter.replaceItem(item, positionInGroup);
            }
        }
    }

    @Override
    public int getRealCount() {
        return couponGroups.size();
    }

    @Override
    public View createView(ViewGroup container, final int position) {
        // Inflated without a parent; the pager attaches the returned view itself.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_coupon_center_metchanise_coupon, null);
        productGrid = view.findViewById(R.id.rl_product);
        // The page position is passed in as the group index of this grid.
        final RedemptionCouponAdapter adapter = new RedemptionCouponAdapter(listener, couponGroups.get(position).getData(),position);
        GridLayoutManager layoutManager=new GridLayoutManager(context,4);
        productGrid.setLayoutManager(layoutManager);
        productGrid.setAdapter(adapter);

        // Turns off nested scrolling so the grid does not take scroll gestures on its own inside
        // the pager page.
        productGrid.setNestedScrollingEnabled(false);

        adapter.addAll(couponGroups.get(position).getData());

        gridAdapters.add(adapter);

        return view;
    }


    /**
     * 兑换优惠券
     * @param item   当前要兑换的优惠券
     * @param position  当前要兑换的优惠券位置
     * @param groupposition 优惠券所在分组的位置
     */
    public interface CouponItemListener {
        void onCouponItemClick(GetContentCouponProductCouponItem item, int position, int groupposition);
    }
}
