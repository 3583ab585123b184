/*
 * Shows a rolling banner of ads from an AdInfosResponse. The pager and its BundleBannerAdapter are
 * set up only on the first bindData, while adapter is still null. Later calls, even with different
 * ads, change nothing.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.project.struct.adapters.BundleBannerAdapter;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.network.models.responses.AdInfosResponse;
import com.project.struct.views.widget.EmptyShapHintView;
import com.project.struct.views.widget.MyRollPagerView;
import com.wangyi.jufeng.R;

public class BundleViewHold extends LinearLayout {
    @BindView(R.id.roll_view_pager)
    MyRollPagerView mRollPagerView;
    /**
     * Null until the first bindData; being non-null is what makes later binds skip setup.
     */
    private BundleBannerAdapter adapter;
    private Context context;

    public BundleViewHold(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public BundleViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.adapter_viewhold_home_bundle, this);
        ButterKnife.bind(view);
    }

    /**
     * position is not read; Listener is handed to the banner adapter on the first bind only.
     */
    public void bindData(final AdInfosResponse mAdLists, int position, GenericItemListener Listener) {
        if (adapter == null) {
            // With zero or one ad an EmptyShapHintView is used; with two or more, white and grey
            // dots are shown.
            if (mAdLists.getData().size() <= 1) {
                EmptyShapHintView shapeHintView = new EmptyShapHintView(context);
                mRollPagerView.setHintView(shapeHintView);
            } else {
                ColorPointHintView shapeHintView = new ColorPointHintView(context, Color.WHITE, Color.GRAY);
                mRollPagerView.setHintView(shapeHintView);
            }
            // Passes 2000 as the play delay and 1000 as the page animation duration.
            mRollPagerView.setPlayDelay(2000);
            mRollPagerView.setAnimationDurtion(1000);
            adapter = new BundleBannerAdapter(context, Listener);
            mRollPagerView.setAdapter(adapter);

            // The pictures are set after the adapter is attached to the pager.
            adapter.setPictures(mAdLists.getData());
        }
    }
}
