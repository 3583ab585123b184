/*
 * Inflates a fixed footer layout for the coupon list and binds its two text views. There is no
 * bind method, so anything beyond what the layout declares must be set by code that uses the two
 * package-visible fields.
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

public class CouponBottomHold extends LinearLayout {

    @BindView(R.id.tv_coupon_look_used)
    TextView tvCouponLookUsed;

    @BindView(R.id.tv_coupon_look_timeout)
    TextView tvCouponLookTimeout;

    public CouponBottomHold(Context context) {
        super(context);
        init();
    }

    public CouponBottomHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflating into this and binding inside the constructor means both fields are set as soon
        // as the view exists.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_coupon_bottom_viewhold, this);
        ButterKnife.bind(view);
    }
}
