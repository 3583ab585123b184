/*
 * A LinearLayout that inflates the big-image layout and loads an image path into its ImageView
 * with ImageLoader.loadImageDefault.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

public class ImageViewPicHold4BigImg extends LinearLayout {
    @BindView(R.id.myImageView)
    ImageView myImageView;

    public ImageViewPicHold4BigImg(Context context) {
        super(context);
        initView();
    }

    public ImageViewPicHold4BigImg(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_imageview_bigimg, this);
        // Fills myImageView, which loadImage needs; inflating into this makes the inflated view
        // this view itself.
        ButterKnife.bind(view);
    }

    public void loadImage(String sPicPath, int position) {
        // The path goes to the loader unchanged.
        ImageLoader.loadImageDefault(sPicPath, myImageView);
    }
}
