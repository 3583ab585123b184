/*
 * A LinearLayout that inflates adapter_viewhold_home_bundle and drives a MyRollPagerView of
 * shopping-mall ads. Each bindAds call sizes the pager and sets its timing. It then builds a fresh
 * ShoppingMallBannerAdapter with the click listener, picks a hint view from the ad count and
 * finally hands the ads to the adapter.
 */
package com.project.struct.adapters;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.models.ShoppingMallAdlist;
import com.project.struct.views.ColorPointHintViewSmall;
import com.project.struct.views.widget.EmptyShapHintView;
import com.project.struct.views.widget.MyRollPagerView;
import com.wangyi.jufeng.R;

import java.util.List;

public class ViewHoldBundle extends LinearLayout {
    @BindView(R.id.roll_view_pager)
    MyRollPagerView mRollPagerView;
    private Context context;

    public ViewHoldBundle(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ViewHoldBundle(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {

        // Uses the stored context, which both constructors set before calling initView.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.adapter_viewhold_home_bundle, this));

    }

    public void bindAds(List<ShoppingMallAdlist> ads, GenericItemListener bannerClickListener, int bannerHeight) {

        // The pager's layout params are replaced on every call: full width and bannerHeight pixels
        // tall.
        mRollPagerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, bannerHeight));

        // Pages change every 2000 ms, and each change animates over 1000 ms.
        mRollPagerView.setPlayDelay(2000);
        mRollPagerView.setAnimationDurtion(1000);
        // A new adapter is created for each call, so earlier ads and the earlier listener are
        // dropped.
        ShoppingMallBannerAdapter mLoopAdapter = new ShoppingMallBannerAdapter(context, bannerClickListener);
        mRollPagerView.setAdapter(mLoopAdapter);
        // A two-colour dot indicator appears only for two or more ads. A single ad or an empty
        // list gets an EmptyShapHintView instead. A null list throws on size.
        if (ads.size() > 1) {
            ColorPointHintViewSmall hintView = new ColorPointHintViewSmall(context, Color.WHITE,
                    0x50aaaaaa);
            mRollPagerView.setHintView(hintView);
        } else {

            EmptyShapHintView hintView = new EmptyShapHintView(context);
            mRollPagerView.setHintView(hintView);
        }
        mLoopAdapter.setAds(ads);


    }

}
