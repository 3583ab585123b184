/*
 * A LinearLayout with one image, inflated from the same layout ImageViewHold uses. bindPicture
 * loads a PictureModel's pic and loadPicture loads a raw path, both through
 * ImageLoader.loadImageDefault.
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

import com.project.struct.models.PictureModel;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

public class ImageViewPicHold extends LinearLayout {
    @BindView(R.id.myImageView)
    ImageView myImageView;

    public ImageViewPicHold(Context context) {
        super(context);
        initView();
    }

    public ImageViewPicHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    private void initView() {
        View view=LayoutInflater.from(getContext()).inflate(R.layout.adapter_imageview, this);
        // Fills myImageView from the inflated layout, which is this view itself; both load methods
        // need it set.
        ButterKnife.bind(view);
    }

    public void bindPicture(PictureModel moduleBean, int position) {
        // moduleBean must not be null; its getPic result goes to the loader unchanged.
        ImageLoader.loadImageDefault(moduleBean.getPic(), myImageView);
    }

    public void loadPicture(String sPicPath, int position) {
        // Same load as bindPicture, but takes the path directly.
        ImageLoader.loadImageDefault(sPicPath, myImageView);
    }
}
