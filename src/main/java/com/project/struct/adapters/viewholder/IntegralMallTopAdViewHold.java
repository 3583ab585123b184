/*
 * Banner row for the integral mall. bindData sizes a rolling pager to the screen width minus 63 dp
 * at a 3:1 ratio and hides it when there are no pictures; otherwise it sets the hint view, the
 * timing and a BundleBannerAdapter. Taps on a banner go through an inner listener, which navigates
 * with JumpHandler using the picture's link type and value and then passes the picture on to the
 * caller's listener.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.BundleBannerAdapter;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.network.models.responses.BundlePictureResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.DensityUtils;
import com.project.struct.utils.JumpHandler;
import com.project.struct.views.widget.EmptyShapHintView;
import com.project.struct.views.widget.MyRollPagerView;
import com.wangyi.jufeng.R;

import java.util.List;

public class IntegralMallTopAdViewHold extends LinearLayout {
    private Context context;
    @BindView(R.id.roll_ad)
    MyRollPagerView rollAd;

    public IntegralMallTopAdViewHold(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.adapter_integral_mall_top_ad, this);
        ButterKnife.bind(this);
    }

    public IntegralMallTopAdViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public void bindData(List<BundlePictureResponse> data, BaseActivity activity, GenericItemListener itemListener) {

        // Example: a 1080 px screen where 63 dp comes to 189 px leaves 891 px, so the banner is
        // 891 by 297 px.
        int screenWidth = CommonUtils.getScreenWidth(context);
        int width = screenWidth - DensityUtils.dpToPx(context, 63.0F);
        ViewGroup.LayoutParams layoutParams = rollAd.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width / 3;
        rollAd.setLayoutParams(layoutParams);
        // A new listener is built on each bindData call and captures activity and itemListener.
        // Only onItemSelected acts; onItemChanged does nothing.
        GenericItemListener adListener = new GenericItemListener() {
            @Override
            public void onItemSelected(Object object) {
                // Objects of any other type are ignored. Navigation happens before the outer
                // listener is told, and a null itemListener just skips that step.
                if (object instanceof BundlePictureResponse) {
                    BundlePictureResponse entity = (BundlePictureResponse) object;
                    if (entity != null) {
                        JumpHandler jumpHandler = new JumpHandler();
                        jumpHandler.jumpByType(activity, entity.getLinkType(), entity.getLinkValue());
                        if (itemListener != null) {
                            itemListener.onItemSelected(entity);
                        }

                    }
                }
            }

            @Override
            public void onItemChanged(int position, Object object) {

            }
        };


        if (data != null && data.size() > 0) {
            rollAd.setVisibility(VISIBLE);
            // A single picture gets an EmptyShapHintView instead of position dots. Two or more
            // pictures get a ColorPointHintView built with two literal color ints.
            if (data.size() <= 1) {
                EmptyShapHintView hintView = new EmptyShapHintView(activity);
                rollAd.setHintView(hintView);
            } else {
                ColorPointHintView mColorPointHintView = new ColorPointHintView(context, -1, -7829368);
                rollAd.setHintView(mColorPointHintView);
            }
            rollAd.setPlayDelay(2000);
            rollAd.setAnimationDurtion(1000);
            BundleBannerAdapter bundleBannerAdapter = new BundleBannerAdapter(context, adListener);
            // The adapter is attached before setPictures, so the pictures reach a pager that
            // already holds this adapter.
            rollAd.setAdapter(bundleBannerAdapter);
            bundleBannerAdapter.setPictures(data);
        } else {
            // GONE rather than INVISIBLE, so an empty banner takes no space in the list.
            rollAd.setVisibility(GONE);
        }

    }
}
