/*
 * Inflates a fixed coupon-center layout into this LinearLayout at construction; with no bound
 * fields and no bind method, it shows only what the layout itself contains.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.wangyi.jufeng.R;

public class CouponCenterHold extends LinearLayout {

    public CouponCenterHold(Context context) {
        super(context);

        init();
    }

    public CouponCenterHold(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_coupon_center_viewhold, this);
        // No field here carries @BindView, so this call assigns nothing.
        ButterKnife.bind(view);
    }
}
