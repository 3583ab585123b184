/*
 * Inflates a grid item layout into this LinearLayout and binds six package-visible views: a
 * product image, three text views, a MiddleLineTextView and a second image. The class writes no
 * content, so filling those views is left to code in the same package. Both constructors bind
 * before returning.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.views.widget.MiddleLineTextView;
import com.wangyi.jufeng.R;

public class TraildergridViewHold extends LinearLayout {
    public TraildergridViewHold(Context context) {
        super(context);
        bindViews();
    }
    @BindView(R.id.priductImg)
    ImageView priductImg;
    @BindView(R.id.textView96)
    TextView textView96;
    @BindView(R.id.textView97)
    TextView textView97;
    @BindView(R.id.textView99)
    TextView textView99;
    @BindView(R.id.mMiddleLineTextView)
    MiddleLineTextView mMiddleLineTextView;
    @BindView(R.id.imageView44)
    ImageView imageView44;
    private void bindViews() {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.adapter_trailer_grid, this));
    }

    public TraildergridViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }
}
