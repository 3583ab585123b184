/*
 * A LinearLayout that inflates a coupon row into itself and exposes setters for its left, middle
 * and right text views. Inflation and binding run in both constructors, so the setters can be used
 * right after construction.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangyi.jufeng.R;

public class CouponItemView extends LinearLayout {
    @BindView(R.id.textView16)
    TextView textView16;
    @BindView(R.id.textView44)
    TextView textView44;
    @BindView(R.id.textView13)
     TextView txtRight;

    public void setLeftText(String value) {
        textView16.setText(value);
    }

    public void setMiddleText(String value) {
        textView44.setText(value);
    }

    public void setTxtRight(String text) {
        txtRight.setText(text);
    }

    public CouponItemView(Context context) {
        super(context);
        initView();
    }

    public CouponItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Inflating with this as root returns this view, so the bind fills all three annotated fields;
     * a layout missing any of their ids fails here.
     */
    private void initView(){
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_coupon_item_bottom, this);
        ButterKnife.bind(contentView);
    }
}
