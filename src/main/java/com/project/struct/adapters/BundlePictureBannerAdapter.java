/*
 * Feeds a rolling banner pager with one full-size ImageView per picture response. createView
 * builds each page, loads the picture's image through ImageLoader and wires a click that reports
 * the picture at that page's position to the listener given at construction. setPictures swaps the
 * backing list, and getCount follows its size.
 */
package com.project.struct.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.adapter.RecyclingPagerAdapter;
import com.project.struct.callbacks.BundlePictureListener;
import com.project.struct.network.models.responses.BundlePictureResponse;
import com.project.struct.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class BundlePictureBannerAdapter extends RecyclingPagerAdapter {

    private Context context;
    private BundlePictureListener clickListener;
    /**
     * Starts empty, so getCount is 0 and no page is created until setPictures supplies a list.
     */
    private List<BundlePictureResponse> pictures = new ArrayList<>();

    public BundlePictureBannerAdapter(Context context, BundlePictureListener clickListener) {
        this.context=context;
        this.clickListener = clickListener;
    }

    /**
     * Replaces the list reference rather than copying it, then calls notifyDataSetChanged() so the
     * pager rebuilds its pages from the new list.
     */
    public void setPictures(List<BundlePictureResponse> pictures) {
        this.pictures = pictures;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pictures.size();
    }

    //设置图片加载
    @Override
    public View createView(ViewGroup container, final int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoader.loadImageSimple(pictures.get(position).getPic(),imageView);
        // 点击事件
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks the picture up when clicked rather than when the page is created, so it
                // reads from whichever list is current at that moment for the captured position.
                clickListener.onBundleLoaded(pictures.get(position));
            }
        });
        return imageView;
    }

}
