/*
 * A LinearLayout that inflates the poster layout into itself and binds its one ImageView,
 * imgPosterPic. It sets no image itself, so callers in this package fill that field after
 * construction.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangyi.jufeng.R;

public class TemaiTopViewHolde extends LinearLayout {

    @BindView(R.id.imgPosterPic)
    ImageView imgPosterPic;
    public TemaiTopViewHolde(Context context) {
        super(context);
        bindViews();
    }
    private void bindViews() {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.adapter_temaitop,this));
    }

    public TemaiTopViewHolde(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }




}
