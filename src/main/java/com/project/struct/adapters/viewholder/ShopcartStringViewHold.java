/*
 * Inflates a single text row and shows the description it is given.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangyi.jufeng.R;

public class ShopcartStringViewHold  extends LinearLayout {
    @BindView(R.id.tvDescriber)
    TextView tvDescriber;

    public ShopcartStringViewHold(Context context) {
        super(context);
        initView();
    }

    public ShopcartStringViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Inflates into this view itself before binding, so the bound field exists once either
     * constructor returns.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.adapter_shopcart_coupon_textview, this);
        //初始化butterknife的绑定
        ButterKnife.bind(this);
    }


    /**
     * Sets the text as given. A null description shows as empty text, since TextView.setText
     * treats null as empty.
     */
    public void setDescription(String description, int size) {
        tvDescriber.setText(description);
    }
}
