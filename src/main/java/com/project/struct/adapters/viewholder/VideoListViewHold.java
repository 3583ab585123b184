/*
 * Custom LinearLayout that shows one video list entry. It inflates its layout into itself and
 * binds views for the cover, title, shop logo, shop name and like count, and bindData copies those
 * values from a VideoPlayListResponse.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.network.models.responses.VideoPlayListResponse;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

import pl.droidsonroids.gif.GifImageView;

public class VideoListViewHold extends LinearLayout {
    /**
     * A GifImageView, so the cover can also be an animated GIF; the binding class casts to this
     * same type.
     */
    @BindView(R.id.ivProductImage)
    GifImageView ivProductImage;
    @BindView(R.id.tvProductName)
    TextView tvProductName;
    @BindView(R.id.ivMechtLogo)
    ImageView ivMechtLogo;
    @BindView(R.id.tvMechatName)
    TextView tvMechatName;
    @BindView(R.id.tvGoodCount)
    TextView tvGoodCount;

    public VideoListViewHold(Context context) {
        super(context);
        initViews();
    }

    public VideoListViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.adapter_videolist, this);
        ButterKnife.bind(view);
    }


    /**
     * Reads model without a null check, so model must not be null.
     */
    public void bindData(VideoPlayListResponse model) {
        ImageLoader.loadImageDefault(model.getVideoCover(), ivProductImage);
        // Unlike the cover, the shop logo goes through a separate ImageLoader call that is also
        // passed shop_default_logo.
        ImageLoader.loadCircleNetImageOrDefault(model.getShopLogo(), ivMechtLogo, R.drawable.shop_default_logo);
        tvProductName.setText(model.getTitle());
        tvMechatName.setText(model.getShopName());
        tvGoodCount.setText(model.getLikeCountDisplayName());
    }


}
