/*
 * Shows a product group as a banner of ads above a scrolling list of products. Construction
 * inflates adapter_pretitygoods_ads, binds mBanner and mRecyclerView, configures the banner
 * through a BannerHelper and attaches a GoodsProductAdapter built on the goods list. bindData
 * refills that same list from a GetProductCategoryAdManageResponse and hands it and the click
 * listener to the adapter. It then refreshes the BannerLayout and replaces the banner listener and
 * images.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.adapters.GoodsProductAdapter;
import com.project.struct.callbacks.GoodsClickListener;
import com.project.struct.models.GoodsProductModel;
import com.project.struct.network.models.responses.GetProductCategoryAdManageResponse;
import com.project.struct.utils.BannerHelper;
import com.project.struct.views.recyclerviewbanner.BannerLayout;
import com.wangyi.jufeng.R;
import com.youth.banner.Banner;
import com.youth.banner.BannerItem;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class PelityGodosViewHold extends LinearLayout {

    @BindView(R.id.mBanner)
    Banner mBanner;
    @BindView(R.id.mRecyclerView)
    BannerLayout mRecyclerView;
    private GoodsProductAdapter adapter;

    /**
     * The initialiser runs before the constructor body, so the list already exists when initViews
     * passes it to the adapter. bindData refills this same instance instead of creating a new
     * list.
     */
    private List<GoodsProductModel> goods = new ArrayList<>();
    private Context context;
    public PelityGodosViewHold(Context context) {
        super(context);
        // Stored before initViews because the BannerHelper there is built from this field.
        this.context = context;
        initViews();
    }

    public PelityGodosViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();

    }
    BannerHelper bannerHelper;

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View root = inflater.inflate(R.layout.adapter_pretitygoods_ads,this);
        // Binding must come before the BannerHelper setup below, which needs mBanner to be
        // non-null.
        ButterKnife.bind(root);
//        banner
        bannerHelper = new BannerHelper(context,mBanner);
        bannerHelper.setupDefaultBanner();
        bannerHelper.setIndicatorStyle(1);
        mBanner.setIndicatorGravity(7);
//        recyclerview
        adapter = new GoodsProductAdapter(goods);
        mRecyclerView.setAdapter(adapter);
    }

    public void bindData(GetProductCategoryAdManageResponse groupModel, int pos, OnBannerListener bannerListener, GoodsClickListener goodsClickListener){

        // getProductList and getAdList must both return non-null lists, because addAll throws
        // NullPointerException on null.
        goods.clear();
        goods.addAll(groupModel.getProductList());
        adapter.updateProducts(goods);
        adapter.setClickListener(goodsClickListener);
        mRecyclerView.refreshAdapter(adapter);
//        banner data
        bannerHelper.setOnBannerListener(bannerListener);
        List<BannerItem> imgs = new ArrayList<>();
        imgs.addAll(groupModel.getAdList());
        bannerHelper.updateImages(imgs);
    }
}
