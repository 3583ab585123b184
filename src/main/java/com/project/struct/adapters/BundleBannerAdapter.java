/*
 * Supplies the pages of a rolling banner pager, one full-size ImageView for each picture response,
 * and reports a tapped page's picture to the listener. setPictures replaces the list the pager
 * reads, getCount sizes the pager from that list, and createView builds and loads each page when
 * the pager asks for it.
 */
package com.project.struct.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.adapter.RecyclingPagerAdapter;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.network.models.responses.BundlePictureResponse;
import com.project.struct.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class BundleBannerAdapter extends RecyclingPagerAdapter {
    private Context context;
    private GenericItemListener listener;

    public BundleBannerAdapter(Context context, GenericItemListener listener){
        this.context = context;
        this.listener = listener;
    }
    /**
     * Starts empty, so getCount returns 0 until setPictures is called.
     */
    private List<BundlePictureResponse> pictures = new ArrayList<>();

    public void setPictures(List<BundlePictureResponse> pictures) {
        // The caller's list is kept as is, not copied; notifyDataSetChanged() then asks the pager
        // to redraw. A null list makes getCount throw.
        this.pictures = pictures;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return pictures.size();
    }

    @Override
    public View createView(ViewGroup container, final int position) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY replaces the CENTER_CROP set above, so the picture is stretched to the page's
        // bounds.
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoader.loadImageSimple(pictures.get(position).getPic(), view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picture is looked up at tap time, so the tap reports whatever the current
                // list holds at this page's position.
                if (listener != null){
                    listener.onItemSelected(pictures.get(position));
                }
            }
        });
        return view;
    }
}
