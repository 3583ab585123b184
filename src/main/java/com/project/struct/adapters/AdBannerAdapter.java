/*
 * Shows a looping banner of ad images inside a RollPagerView, one ImageView per list entry.
 * setBannerList swaps the list and tells the pager to redraw. getRealCount tells the looping base
 * class how many real pages exist, and createView builds each page, loads the entry's picture and
 * sends taps to the AdBrandClickListener.
 */
package com.project.struct.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.project.struct.callbacks.AdBrandClickListener;
import com.project.struct.models.AdBrandListModel;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class AdBannerAdapter extends LoopPagerAdapter {
    private List<AdBrandListModel> bannerList=new ArrayList<>();
    private Context context;
    private AdBrandClickListener clickListener;
    /**
     * Picks the image style in createView: "shops" and "college" get 5 dp rounded corners with a
     * placeholder drawable, and any other value gets a plain load.
     */
    private String pageType = "default";  // shops/college

    public void setBannerList(List<AdBrandListModel> bannerList) {
        // The caller's list is stored by reference, not copied, so later changes to it show up
        // when pages are next built.
        this.bannerList = bannerList;
        notifyDataSetChanged();
    }

    /**
     * Leaves pageType at "default", so images load without rounded corners.
     */
    public AdBannerAdapter(RollPagerView viewpager, Context context, AdBrandClickListener listener) {
        super(viewpager);
        this.context=context;
        this.clickListener=listener;
    }

    public AdBannerAdapter(String pageType, RollPagerView rollPagerView, Context context, AdBrandClickListener clickListener) {
        super(rollPagerView);
        this.context = context;
        this.pageType = pageType;
        this.clickListener = clickListener;
    }

    @Override
    public int getRealCount() {
        // The real page count, not the looped one; an empty list gives zero pages.
        return bannerList.size();
    }

    @Override
    public View createView(ViewGroup container, final int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        if ("shops".equals(pageType)){
            // Both rounded branches pass the same 5 dp radius, converted to pixels for this
            // context, and the same placeholder drawable.
            ImageLoader.loadRoundedCorners(bannerList.get(position).getPic(),imageView, CommonUtils2.dpToPx(context,5.0F),R.drawable.defaultmage);
        }else if ("college".equals(pageType)){
            ImageLoader.loadRoundedCorners(bannerList.get(position).getPic(),imageView, CommonUtils2.dpToPx(context,5.0F),R.drawable.defaultmage);
        } else {
            ImageLoader.loadImageSimple(bannerList.get(position).getPic(), imageView);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onAdBrandClick(bannerList.get(position));
            }
        });
        return imageView;
    }
}
