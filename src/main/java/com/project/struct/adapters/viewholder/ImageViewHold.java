/*
 * A LinearLayout that inflates an image-only layout and binds its ImageView to myImageView in the
 * constructor; it has no method of its own to set an image.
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

import com.wangyi.jufeng.R;

public class ImageViewHold extends LinearLayout {
    @BindView(R.id.myImageView)
    ImageView myImageView;

    public ImageViewHold(Context context) {
        super(context);
        initView();
    }

    public ImageViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_imageview, this);
        // Fills myImageView from the inflated layout, which is this view itself; the field is null
        // before this.
        ButterKnife.bind(view);
    }


}
