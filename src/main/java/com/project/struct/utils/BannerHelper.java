/*
 * Wraps a Banner carousel: it applies a standard style and timing, feeds it item lists and keeps
 * its own copy of the last list shown in dataList. setImages stops and releases the carousel
 * before restarting it with the new items, while updateImages restarts without releasing. Both
 * copy the items into dataList.
 */
package com.project.struct.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.youth.banner.Banner;
import com.youth.banner.BannerItem;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class BannerHelper {
    private Banner banner;
    private Context context;
    private List<BannerItem> dataList = new ArrayList<>();

    public BannerHelper(Context context, Banner banner) {
        this.context = context;
        this.banner = banner;
    }

    /**
     * Stops autoplay and releases the carousel; setImages calls this before loading a new list.
     */
    public void restartBanner() {
        if (banner != null) {
            banner.stopAutoPlay();
            banner.releaseBanner();
        }
    }

    public List<BannerItem> getDataList() {
        return dataList;
    }

    public View getCurrentView() {
        if (banner != null) {
            return banner.getCurturnView();
        }
        return null;
    }

    /**
     * The default setup autoplays with a 3000 ms delay. setupBanner uses the same style, delay and
     * indicator gravity, but takes the caller's image loader and turns autoplay off.
     */
    public void setupDefaultBanner() {
        banner.setBannerStyle(2);
        banner.setImageLoader(new BannerImageLoader());
        banner.isAutoPlay(true);
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(6);
    }

    public void setupBanner(com.youth.banner.loader.ImageLoaderInterface imageLoader) {
        banner.setBannerStyle(2);
        banner.setImageLoader(imageLoader);
        banner.isAutoPlay(false);
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(6);
    }

    public void setImages(List<BannerItem> imageList) {
        restartBanner();
        banner.setImages(imageList);
        banner.start();
        // The identity check matters when the caller passes getDataList() itself: clearing that
        // list first would empty the source before addAll, which would leave dataList empty.
        if (imageList != dataList) {
            dataList.clear();
            dataList.addAll(imageList);
        }
    }

    /**
     * Keeps the banner's current layout width and applies the given value as the height.
     */
    public void setWidth(int height) {
        int width = banner.getLayoutParams().width;
        setSize(width, height);
    }

    public void setSize(int width, int height) {
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        banner.setLayoutParams(layoutParams);
    }

    public void setIndicatorStyle(int style) {
        banner.setBannerStyle(style);
    }

    public void setIndicatorPosition(int gravity) {
        banner.setIndicatorGravity(gravity);
    }

    public void updateImages(List<BannerItem> imageList) {
        if (banner != null) {
            banner.setImages(imageList);
            banner.start();
            if (imageList != dataList) {
                dataList.clear();
                dataList.addAll(imageList);
            }
        }
    }

    public void setOnBannerListener(OnBannerListener listener) {
        banner.setOnBannerListener(listener);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        if (banner != null) {
            banner.setOnPageChangeListener(onPageChangeListener);
        }
    }
}
