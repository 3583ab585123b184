/*
 * Inflates a title layout into this LinearLayout and, once at construction, sets the mRoot view's
 * width to the full screen width in pixels.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.utils.CommonUtils;
import com.wangyi.jufeng.R;

public class NewBrandTitleViewHold extends LinearLayout {
    private Context context;

    /**
     * Filled by NewBrandTitleViewHold_ViewBinding during ButterKnife.bind, before the sizing below
     * reads it.
     */
    @BindView(R.id.mRoot)
    LinearLayout mRoot;

    public NewBrandTitleViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public NewBrandTitleViewHold(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_new_brand_title_layout, this);
        ButterKnife.bind(view);

        // The params come from the inflated XML; only the width is replaced, so the height keeps
        // its declared value.
        ViewGroup.LayoutParams layoutParams = mRoot.getLayoutParams();
        layoutParams.width = CommonUtils.getScreenWidth(context);
        mRoot.setLayoutParams(layoutParams);
    }
}
