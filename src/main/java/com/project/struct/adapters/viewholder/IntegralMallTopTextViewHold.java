/*
 * Single-text header for the integral mall. It inflates adapter_integral_mall_top_text into itself
 * and exposes setText to change the shown string.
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

public class IntegralMallTopTextViewHold extends LinearLayout {
    @BindView(R.id.tv)
    TextView tv;

    public IntegralMallTopTextViewHold(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.adapter_integral_mall_top_text,this);
        // tv is assigned here, after the layout is inflated, so setText can rely on it once either
        // constructor has returned.
        ButterKnife.bind(this);
    }

    public IntegralMallTopTextViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * 设置文字
     */
    public void  setText(String content) {
        // The content is handed straight to the TextView with no trimming or formatting.
        tv.setText(content);
    }
}
