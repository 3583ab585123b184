/*
 * A LinearLayout wrapping a TaokeMenuView, a sort bar with composite, sales, coupon and price
 * entries. bindData first restores each entry's selected or normal look from the caller's flags.
 * It then installs listeners that forward each entry's state changes to a WeiTaoBaoListener. The
 * price entry shows a direction arrow unless isPull is set, in which case its icon is reset.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.callbacks.WeiTaoBaoListener;
import com.project.struct.views.widget.TaokeMenuView;
import com.project.struct.views.widget.TrailerSelectMenu;
import com.wangyi.jufeng.R;

public class HomeTaokeMenuViewHold extends LinearLayout {
    @BindView(R.id.mTaobaoMenuView)
    TaokeMenuView mTaobaoMenuView;
    private WeiTaoBaoListener listener;


    public HomeTaokeMenuViewHold(Context context) {
        super(context);
        initView();
    }

    public HomeTaokeMenuViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_taoke_menu_bottom, this);
        ButterKnife.bind(view);
    }

    public void bindData(WeiTaoBaoListener listener, boolean isComSelected, boolean isHotSelected, boolean isNearSelected, boolean priceDown, boolean isPull) {
        this.listener = listener;
        // The price title is set again on every bind, from the string resource.
        mTaobaoMenuView.setMenuPriceTitle(getResources().getString(R.string.home_taobaoke_price));
        if (isComSelected) {
            mTaobaoMenuView.setCompositeSelected();
        } else {
            mTaobaoMenuView.setCompositeNormal();
        }
        if (isHotSelected) {
            mTaobaoMenuView.setSalesSelected();
        } else {
            mTaobaoMenuView.setSalesNormal();
        }
        if (isNearSelected) {
            mTaobaoMenuView.setCouponSelected();
        } else {
            mTaobaoMenuView.setCouponNormal();
        }
        // isPull takes precedence over priceDown: when it is true, the direction flag is ignored
        // and the price icon is reset.
        if (isPull) {
            mTaobaoMenuView.resetMenuIcon();
        } else {
            if (priceDown) {
                mTaobaoMenuView.setMenuSortDown();
            } else {
                mTaobaoMenuView.setMenuSortUp();
            }
        }

        // Mapping: composite calls onEmptyChanged, sales calls onRefreshChanged, coupon calls
        // onCheckedChanged, and price calls onLoadingChanged. Every bind replaces all four
        // listeners, so only the latest listener gets events. The callbacks call it without a null
        // check, so it must not be null.
        mTaobaoMenuView.setCompositeListener(new TaokeMenuView.OnStateChangeListener() {
            @Override
            public void onStateChanged(boolean isChecked) {
                listener.onEmptyChanged(isChecked);
            }
        });
        mTaobaoMenuView.setSalesListener(new TaokeMenuView.OnStateChangeListener() {
            @Override
            public void onStateChanged(boolean isChecked) {
                listener.onRefreshChanged(isChecked);
            }
        });
        mTaobaoMenuView.setHasCouponListener(new TaokeMenuView.OnStateChangeListener() {
            @Override
            public void onStateChanged(boolean isChecked) {
                listener.onCheckedChanged(isChecked);
            }
        });
        mTaobaoMenuView.setMenuPriceListener(new TrailerSelectMenu.OnMenuIconListener() {
            @Override
            public void onStateChanged(boolean isUp) {
                // The icon is reset right after the direction is reported; an arrow shows again
                // only when bindData runs with isPull false.
                listener.onLoadingChanged(isUp);
                mTaobaoMenuView.resetMenuIcon();
            }
        });
    }

}
