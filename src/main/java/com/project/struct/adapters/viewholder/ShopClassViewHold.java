/*
 * Compound LinearLayout that inflates item_textview_shopclass into itself and binds a single
 * TextView, homeTitle. Both constructors run the same inflation, so the field is set whichever
 * constructor is used.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangyi.jufeng.R;

public class ShopClassViewHold extends LinearLayout {
    @BindView(R.id.homeTitle)
    TextView homeTitle;

    public ShopClassViewHold(Context context) {
        super(context);
        inflateLayout();
    }

    private void inflateLayout() {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        // A non-null root makes inflate return this view, which bind then uses as both target and
        // source.
        View mView = mInflater.inflate(R.layout.item_textview_shopclass, this);
        ButterKnife.bind(mView);

    }

    public ShopClassViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();

    }
}
