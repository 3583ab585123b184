/*
 * Holds the frame for a product video. Each constructor inflates the layout and binds the inner
 * container. getViewParent hands that container out as a ViewGroup so a caller can place views
 * into it.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangyi.jufeng.R;

/**
 * 商品视频View
 */
public class ProductVideoHold extends FrameLayout {
    @BindView(R.id.surface_container)
    FrameLayout surfaceContainer;

    public ProductVideoHold(Context context) {
        super(context);
        bindViews();
    }

    public ProductVideoHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }

    private void bindViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_video_product, this);
        ButterKnife.bind(view);
    }

    /**
     * Returns null once unbind has cleared the field.
     */
    public ViewGroup getViewParent(){
        return surfaceContainer;
    }

}
