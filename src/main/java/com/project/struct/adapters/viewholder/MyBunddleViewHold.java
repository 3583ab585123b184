/*
 * Shows a brand-group image carousel. Construction inflates the layout, binds the Banner, wraps it
 * in a BannerHelper and applies the default setup, indicator style and indicator gravity. Callers
 * then push data through bindData, which sets the width and hands the items to the helper, and can
 * attach a tap listener or call releaseBanner. Each public method delegates to the single helper
 * created during construction.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.models.AdBrandModel;
import com.project.struct.utils.BannerHelper;
import com.wangyi.jufeng.R;
import com.youth.banner.Banner;
import com.youth.banner.BannerItem;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 品牌团轮播图
 */
public class MyBunddleViewHold extends LinearLayout {

    @BindView(R.id.mBanner)
    Banner mBanner;
    private Context context;
    /**
     * Created in initViews, so it is non-null once either constructor returns.
     */
    private BannerHelper bannerHelper;

    public MyBunddleViewHold(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public MyBunddleViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void initViews() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.adapter_new_brand_group_mybundle, this);
        ButterKnife.bind(v);

        // The helper needs the bound mBanner, so it must be created after the bind call.
        bannerHelper = new BannerHelper(context, mBanner);
        bannerHelper.setupDefaultBanner();
        // The numeric style and gravity values are passed through unchanged to the helper and the
        // banner.
        bannerHelper.setIndicatorStyle(1);
        mBanner.setIndicatorGravity(7);
    }

    /**
     * The list entries are copied into a List<BannerItem>, so AdBrandModel must be assignable to BannerItem. A
     * null list throws in addAll.
     */
    public void bindData(List<AdBrandModel> bannerBeans, int bannerWidth) {
        // The width is given to the helper before the new image list, for every bind.
        bannerHelper.setWidth(bannerWidth);
        List<BannerItem> transferData = new ArrayList<>();
        transferData.addAll(bannerBeans);
        bannerHelper.updateImages(transferData);
    }

    public void releaseBanner() {
        if (bannerHelper != null) {
            // Delegates to the helper's restartBanner when the helper exists.
            bannerHelper.restartBanner();
        }
    }

    public void setBannerListener(OnBannerListener bannerListener) {
        // Forwards the listener to the helper, which is set up by the constructor, so this can be
        // called before bindData.
        bannerHelper.setOnBannerListener(bannerListener);
    }

}
