/*
 * A LinearLayout that inflates adapter_home_view_bottom into itself from either constructor and
 * uses ButterKnife to bind two image views and three text views to its fields.
 */
package com.project.struct.adapters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangyi.jufeng.R;

public class ViewHoldRecycler extends LinearLayout {

    @BindView(R.id.bg_itemlogo) ImageView bgitemlogo;
    @BindView(R.id.logoImg) ImageView logoImg;
    @BindView(R.id.bg_textcontext) TextView bg_textcontext;
    @BindView(R.id.descrip) TextView descrip;
    @BindView(R.id.lasttime) TextView lasttime;

    public ViewHoldRecycler(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        // Inflating with this as root attaches the layout and returns this view, so ButterKnife
        // binds this object's fields and uses its own children as the source.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_home_view_bottom, this);
        //初始化ButterKnife
        ButterKnife.bind(view);
    }


    public ViewHoldRecycler(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }
}
