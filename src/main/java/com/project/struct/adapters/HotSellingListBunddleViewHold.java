/*
 * A LinearLayout that inflates adapter_hot_selling_list_bundle into itself, binds mBanner through
 * ButterKnife and wraps it in a BannerHelper. Both constructors run initView, so the helper is
 * ready before bindBrands or setBannerListener is called. bindBrands turns a list of
 * AdBrandListModel into banner items and hands them to the helper.
 */
package com.project.struct.adapters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.models.AdBrandListModel;
import com.project.struct.models.CornerPictureModel;
import com.project.struct.utils.BannerHelper;
import com.wangyi.jufeng.R;
import com.youth.banner.Banner;
import com.youth.banner.BannerItem;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class HotSellingListBunddleViewHold extends LinearLayout {
    private BannerHelper bannerHelper;
    /**
     * Filled by HotSellingListBunddleViewHold_ViewBinding during the ButterKnife.bind call in
     * initView.
     */
    @BindView(R.id.mBanner)    Banner      mBanner;
    private Context context;
    public HotSellingListBunddleViewHold(Context context) {
        super(context);
        this.context=context;
        initView();
    }

    public HotSellingListBunddleViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initView();
    }

    /**
     * Each brand is wrapped in a CornerPictureModel with ad data type 0, keeping the list order.
     * An empty list passes no items to updateImages, and a null list throws.
     */
    public void bindBrands(List<AdBrandListModel> list,int height){

        bannerHelper.setWidth(height);
        List<BannerItem> bannerItems = new ArrayList<>();
        for (AdBrandListModel model : list) {
            CornerPictureModel cornerPictureModel = new CornerPictureModel();
            cornerPictureModel.setCornerPictureModel(model);
            cornerPictureModel.setAdDataType(0);
            bannerItems.add(cornerPictureModel);
        }
        bannerHelper.updateImages(bannerItems);
    }
    /**
     * Calls restartBanner on the helper, and does nothing if bannerHelper was never set.
     */
    public void release() {
        if (bannerHelper != null) {
            bannerHelper.restartBanner();
        }
    }
    public void initView(){
        // Binding must come before the BannerHelper is built, because the helper takes mBanner,
        // and mBanner is null until bind returns.
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.adapter_hot_selling_list_bundle, this));
        bannerHelper = new BannerHelper(context, mBanner);
        bannerHelper.setupDefaultBanner();

        bannerHelper.setIndicatorStyle(1);
        // The banner advances every 5000 ms. Indicator style 1 and gravity 7 are passed to the
        // banner unchanged.
        mBanner.setDelayTime(5000);
        mBanner.setIndicatorGravity(7);

    }
    public void setBannerListener(OnBannerListener bannerListener) {
        bannerHelper.setOnBannerListener(bannerListener);
    }
}
