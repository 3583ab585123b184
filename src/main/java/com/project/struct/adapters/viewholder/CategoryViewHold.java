/*
 * Shows the category page's ad carousel. The view inflates adapter_category_ads, binds mBanner,
 * and wraps it in a BannerHelper that is configured once at construction. Each bindData call then
 * replaces the banner's click listener and its displayed images with the ads from a
 * GetProductCategoryAdManageResponse.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.callbacks.GoodsClickListener;
import com.project.struct.models.AdBrandListModel;
import com.project.struct.models.GoodsProductModel;
import com.project.struct.network.models.responses.GetProductCategoryAdManageResponse;
import com.project.struct.utils.BannerHelper;
import com.wangyi.jufeng.R;
import com.youth.banner.Banner;
import com.youth.banner.BannerItem;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类页广告轮播 view
 */
public class CategoryViewHold extends LinearLayout {


    @BindView(R.id.mBanner)
    Banner mBanner;
    private Context context;


    BannerHelper bannerHelper;
    private List<GoodsProductModel> goodsList = new ArrayList<>();

    public CategoryViewHold(Context context) {
        super(context);
        // context is stored before initView runs because BannerHelper is built from it there.
        this.context = context;
        initView();
    }

    public CategoryViewHold(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_category_ads, this);
        ButterKnife.bind(rootView);

        // This must follow ButterKnife.bind, since mBanner is null until the binding runs.
        bannerHelper = new BannerHelper(context, mBanner);
        bannerHelper.setupDefaultBanner();
        bannerHelper.setIndicatorStyle(1);
        mBanner.setIndicatorGravity(7);
    }


    public void bindData(GetProductCategoryAdManageResponse bean, int position, OnBannerListener bannerListener, GoodsClickListener goodsClickListener) {
        // The listener is set on every bind, so the latest caller's listener receives banner
        // clicks.
        bannerHelper.setOnBannerListener(bannerListener);

        List<AdBrandListModel> tags = bean.getAdList();
        // The ad models are copied into a list of the banner's item type, which works only because
        // each AdBrandListModel is a BannerItem; a null ad list throws in addAll.
        List<BannerItem> bannerItemList = new ArrayList<>();
        bannerItemList.addAll(tags);
        bannerHelper.updateImages(bannerItemList);
    }

}
