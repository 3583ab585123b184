package com.project.struct.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.youth.banner.Banner;
import com.youth.banner.b_2;
import com.youth.banner.d.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Thin wrapper over the banner that also keeps a copy of the current image list in dataList.
 */
public class BannerHelper {
    private Banner banner;
    private Context context;
    private List<b_2> dataList = new ArrayList<>();

    public BannerHelper(Context context, Banner banner) {
        this.context = context;
        this.banner = banner;
    }

    public void restartBanner() {
        if (banner != null) {
            // The banner calls are made in this order to restart it before the images are
            // replaced.
            banner.G();
            banner.u();
        }
    }

    public List<b_2> getDataList() {
        return dataList;
    }

    public View getCurrentView() {
        if (banner != null) {
            return banner.getCurturnView();
        }
        return null;
    }

    public void setupDefaultBanner() {
        // The defaults are a click-enabled (t true) banner with a 3000 ms delay.
        banner.v(2);
        banner.z(new BannerImageLoader());
        banner.t(true);
        banner.y(3000);
        banner.B(6);
    }

    public void setupBanner(com.youth.banner.e.b_2 imageLoader) {
        banner.v(2);
        banner.z(imageLoader);
        banner.t(false);
        banner.y(3000);
        banner.B(6);
    }

    /**
     * Unlike updateImages, this assumes banner is not null.
     */
    public void setImages(List<b_2> imageList) {
        restartBanner();
        banner.A(imageList);
        banner.E();
        // The list is copied after the banner update, so getDataList reflects what was last
        // applied.
        dataList.clear();
        dataList.addAll(imageList);
    }

    /**
     * Despite the name, this sets the height and keeps the current layout width.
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
        banner.v(style);
    }

    public void setIndicatorPosition(int gravity) {
        banner.B(gravity);
    }

    public void updateImages(List<b_2> imageList) {
        if (banner != null) {
            banner.A(imageList);
            banner.E();
            dataList.clear();
            dataList.addAll(imageList);
        }
    }

    public void setOnBannerListener(a_2 listener) {
        banner.C(listener);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        if (banner != null) {
            banner.setOnPageChangeListener(onPageChangeListener);
        }
    }
}
