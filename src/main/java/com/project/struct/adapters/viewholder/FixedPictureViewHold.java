/*
 * A LinearLayout that inflates a single-image layout into itself and binds its ImageView.
 * loadPicture hands a URL to ImageLoader's default loading for that image.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

public class FixedPictureViewHold extends LinearLayout {
    @BindView(R.id.iv_picture)
    ImageView ivPicture;

    private Context context;

    public FixedPictureViewHold(Context context) {
        super(context);
        this.context = context;
        inflateLayout();
    }

    public FixedPictureViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateLayout();
    }

    private void inflateLayout() {
        // Inflation and binding happen in the constructors, so ivPicture is set before loadPicture
        // can be called.
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.view_holder_fixed_picture, this));
    }

    public void loadPicture(String url) {
        // The URL is passed straight to ImageLoader, with no check here for null or empty input.
        ImageLoader.loadImageDefault(url, ivPicture);
    }
}
