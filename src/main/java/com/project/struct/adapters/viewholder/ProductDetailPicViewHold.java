/*
 * Shows one detail image, which may be a GIF, in a GifImageView. Each constructor inflates the
 * layout and binds the image field, and setPicUrl then hands the url to ImageLoader for a
 * screen-width crop.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * 商品详情GIF View
 *
 */
public class ProductDetailPicViewHold extends LinearLayout {
    @BindView(R.id.iv_pic)
    GifImageView ivPic;

    public ProductDetailPicViewHold(Context context) {
        super(context);
        bindViews();
    }

    public ProductDetailPicViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }

    private void bindViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_product_detail_pic, this);
        ButterKnife.bind(view);
    }

    public void setPicUrl(String picUrl) {
        // An empty or null url skips loading, so a reused view keeps whatever image it showed
        // before.
        if (!TextUtils.isEmpty(picUrl)) {
            ImageLoader.loadScreenWidthCropImage(picUrl, this.ivPic);
        }
    }
}
