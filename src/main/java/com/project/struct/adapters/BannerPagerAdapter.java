/*
 * Supplies the pages of an endlessly repeating image banner. getCount reports a large virtual page
 * count (1000 by default), and each virtual position is folded onto a real picture with position %
 * pictures.size(). setPictures builds one ImageView per picture, or a single placeholder view when
 * the list is empty, and the same views are reused for every virtual page that maps to them.
 * instantiateItem detaches a reused view from its old ViewPager parent, loads the picture URL into
 * it and adds it again; taps are reported through the InputListener.
 */
package com.project.struct.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.jude.rollviewpager.adapter.RecyclingPagerAdapter;
import com.project.struct.callbacks.InputListener;
import com.project.struct.models.ThirdPictureModel;
import com.project.struct.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class BannerPagerAdapter extends RecyclingPagerAdapter {
    private List<ThirdPictureModel> pictures = new ArrayList<>();
    /**
     * Page count reported to the pager, independent of how many pictures exist; setVirtualCount
     * changes it and triggers a rebind.
     */
    private int virtualCount = 1000;
    /**
     * Real picture index of the page last built or tapped; instantiateItem, createView and the
     * click handlers all write it.
     */
    private int currentPosition = 0;

    /**
     * Index-aligned with pictures, one view per picture, or a single placeholder when there are
     * none; the constructor's call to initFirstView makes sure index 0 exists from the start.
     */
    private List<ImageView> imageViews = new ArrayList<>();

    private InputListener clickListener;

    public BannerPagerAdapter(InputListener listener, Context context) {
        this.clickListener = listener;
        initFirstView(context);
    }

    public int getVirtualCount() {
        return virtualCount;
    }

    public int getRealCount() {
        return pictures.size();
    }

    // 默认第一张banner图
    void initFirstView(Context context) {
        // Clearing first leaves the placeholder as the only entry, so index 0 is the view returned
        // when no pictures are set.
        imageViews.clear();
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // This later FIT_XY call replaces the CENTER_CROP set above, so the image is stretched to
        // the view bounds; setPictures does the same.
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        imageViews.add(view);
    }

    public void setVirtualCount(int count) {
        this.virtualCount = count;
        notifyDataSetChanged();
    }

    public void setPictures(List<ThirdPictureModel> pictures, Context context) {
        this.pictures = pictures;
        imageViews.clear();
        for (int i = 0; i < this.pictures.size(); i++) {
            ImageView view = new ImageView(context);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            imageViews.add(view);
        }
        // An empty list leaves imageViews empty after the loop, so the placeholder is rebuilt to
        // keep index 0 valid for instantiateItem and createView.
        if (this.pictures.size() == 0) {
            initFirstView(context);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return virtualCount;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        if (pictures.size() > 0) {
            // With 3 pictures, virtual position 7 maps to 7 % 3 = 1, the second picture.
            currentPosition = position % pictures.size();
            if (imageViews.size() > currentPosition) {
                // One ImageView serves every virtual page with the same remainder, so it may still
                // be attached to the pager from another page; a view can have only one parent, so
                // it is removed first.
                if (imageViews.get(currentPosition).getParent() != null) {
                    ((ViewPager) imageViews.get(currentPosition).getParent()).removeView(imageViews.get(currentPosition));
                }
                final ImageView imageView = imageViews.get(currentPosition);
                // Backslashes are stripped from the picture URL before loading.
                ImageLoader.loadBitmapImage(pictures.get(currentPosition).getPic().replace("\\", ""), imageView);
                container.addView(imageViews.get(currentPosition), 0);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Recomputed at tap time because the shared field may have been
                        // overwritten since, as other pages were built.
                        currentPosition = position % pictures.size();
                        if (clickListener != null && pictures.size() > 0) {
                                // The listener receives two empty strings, so it learns only that
                                // the banner was tapped, not which picture.
                                clickListener.onInputChanged("", "");
                        }
                    }
                });
                return imageViews.get(currentPosition);
            } else {
                if (imageViews.get(0).getParent() != null) {
                    ((ViewPager) imageViews.get(0).getParent()).removeView(imageViews.get(0));
                }
                return imageViews.get(0);
            }
        } else {
            // With no pictures, the placeholder is returned without being added to the container.
            return imageViews.get(0);

        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by the view itself, which is what instantiateItem returns.
        return view == object;
    }

    @Override
    public View createView(ViewGroup container, int position) {
        // Uses the same modulo mapping as instantiateItem, but returns the view without attaching
        // it or loading an image.
        if (pictures.size() > 0) {
            currentPosition = position % pictures.size();
            return imageViews.get(currentPosition);
        } else {
            return imageViews.get(0);
        }
    }


}
