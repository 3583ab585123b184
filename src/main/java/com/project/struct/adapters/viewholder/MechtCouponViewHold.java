/*
 * Hosts a horizontal RecyclerView of store coupons: initView inflates the layout, binds the list,
 * and wires one MechtCouponAdapter to it once; bindData then only hands data to that adapter, so
 * it must follow construction.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.adapters.MechtCouponAdapter;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.models.MechtShopCouponModel;
import com.wangyi.jufeng.R;

//门店优惠
public class MechtCouponViewHold extends LinearLayout {

    @BindView(R.id.mRecyclerView) RecyclerView mRecyclerView;

    MechtCouponAdapter adapter;

    public MechtCouponViewHold(Context context) {
        super(context);
        initView();
    }

    public MechtCouponViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_mechtcoupon, this);
        ButterKnife.bind(view);
        // Horizontal orientation lays the coupons out side by side in one scrolling row.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        adapter = new MechtCouponAdapter();
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(adapter);
    }

    public void bindData(final MechtShopCouponModel model, final GenericItemListener listener) {
        // The adapter receives the full shop coupon list through resetAll and then the listener
        // for item events; both calls go to the one adapter made in initView.
        adapter.resetAll(model.getShopCouponList());
        adapter.setItemListener(listener);
    }
}
