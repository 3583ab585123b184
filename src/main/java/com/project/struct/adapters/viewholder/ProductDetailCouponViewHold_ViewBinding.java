/*
 * Connects a ProductDetailCouponViewHold to its amount label and claim badge. The constructor
 * looks each up by id in source and writes it into the target, and unbind nulls both fields and
 * drops the target.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ProductDetailCouponViewHold_ViewBinding implements Unbinder {
    private ProductDetailCouponViewHold target;

    public ProductDetailCouponViewHold_ViewBinding(ProductDetailCouponViewHold target, View source) {
        this.target = target;

        target.tCouponNmae = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tCouponNmae'", TextView.class);
        // Throws if the layout has no view with this id or that view is not a TextView.
        target.tv_get_coupon = Utils.findRequiredViewAsType(source, R.id.tv_get_coupon, "field 'tv_get_coupon'", TextView.class);
    }

    @Override
    public void unbind() {
        ProductDetailCouponViewHold target = this.target;
        // Unbinding twice throws an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tCouponNmae = null;
        target.tv_get_coupon = null;
    }
}
