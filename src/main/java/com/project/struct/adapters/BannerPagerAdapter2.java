/*
 * Supplies the pages of a looping banner. setItems replaces the picture list and refreshes the
 * pager, and getCount reports the list's size. createView builds one stretched image page per
 * position, and a tap on that page passes its picture to the listener.
 */
package com.project.struct.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.adapter.RecyclingPagerAdapter;
import com.project.struct.callbacks.WeiTaoBaoListener;
import com.project.struct.network.models.responses.BundlePictureResponse;
import com.project.struct.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner pages of the Taobao-ke feed, one full-size image per bundle picture; a tap reports the
 * picture to onBundleLoaded.
 */
public class BannerPagerAdapter2 extends RecyclingPagerAdapter {

    private Context context;
    private WeiTaoBaoListener listener;
    /**
     * Never null: it starts empty, and setItems replaces a null argument with a new empty list, so
     * getCount can call size() without a check.
     */
    private List<BundlePictureResponse> pictures = new ArrayList<>();

    public BannerPagerAdapter2(Context context, WeiTaoBaoListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setItems(List<BundlePictureResponse> pictures) {
        // The caller's list is kept, not copied, so later changes to it show up in getCount.
        this.pictures = pictures == null ? new ArrayList<>() : pictures;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pictures.size();
    }

    @Override
    public View createView(ViewGroup container, final int position) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the picture to fill the page and ignores its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoader.loadImageSimple(pictures.get(position).getPic(), imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the page stays tappable, but a tap has no effect.
                if (listener != null) {
                    listener.onBundleLoaded(pictures.get(position));
                }
            }
        });
        return imageView;
    }
}
