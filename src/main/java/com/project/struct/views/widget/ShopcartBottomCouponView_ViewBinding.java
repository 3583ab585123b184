/*
 * Binds ShopcartBottomCouponView's three text fields by view id when constructed, and clears them
 * again on unbind.
 */
package com.project.struct.views.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ShopcartBottomCouponView_ViewBinding implements Unbinder {
    private ShopcartBottomCouponView target;

    public ShopcartBottomCouponView_ViewBinding(ShopcartBottomCouponView target, View source) {
        this.target = target;

        // Each lookup is required: a missing id, or a view that is not a TextView, makes the call
        // fail instead of leaving the field null.
        target.tv_couponmoney = Utils.findRequiredViewAsType(source, R.id.tv_couponmoney, "field 'tv_couponmoney'", TextView.class);
        target.tv_coupon_type = Utils.findRequiredViewAsType(source, R.id.textView44, "field 'tv_coupon_type'", TextView.class);
        target.tv_coupon_canusercount = Utils.findRequiredViewAsType(source, R.id.textView16, "field 'tv_coupon_canusercount'", TextView.class);
    }

    @Override
    public void unbind() {
        ShopcartBottomCouponView target = this.target;
        // Only one unbind is allowed; a second call finds target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_couponmoney = null;
        target.tv_coupon_type = null;
        target.tv_coupon_canusercount = null;
    }
}
