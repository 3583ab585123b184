/*
 * Supplies the pages of a rolling banner pager from a list of mall ads, one full-size ImageView
 * per ad, and reports the tapped ad to the listener. setAds replaces the list, getCount sizes the
 * pager from it, and createView builds and loads each page when the pager asks for it.
 */
package com.project.struct.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.adapter.RecyclingPagerAdapter;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.models.ShoppingMallAdlist;
import com.project.struct.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ShoppingMallBannerAdapter extends RecyclingPagerAdapter {
    private Context context;
    private GenericItemListener listener;

    public ShoppingMallBannerAdapter(Context context, GenericItemListener listener){
        this.context = context;
        this.listener = listener;
    }

    /**
     * Starts empty, so the pager shows no pages until setAds is called.
     */
    private List<ShoppingMallAdlist> ads = new ArrayList<>();

    public void setAds(List<ShoppingMallAdlist> ads) {
        // The list is kept by reference, not copied, and notifyDataSetChanged() redraws the pager;
        // null makes getCount throw.
        this.ads = ads;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return ads.size();
    }

    @Override
    public View createView(ViewGroup container, final int position) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY overrides the CENTER_CROP set above, so the ad image is stretched to fill the
        // page.
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoader.loadImageSimple(ads.get(position).getAdPic(), view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    // The ad is looked up at tap time, from whatever list setAds last supplied.
                    listener.onItemSelected(ads.get(position));
                }
            }
        });
        return view;
    }
}
