/*
 * Connects a ProductCouponViewHold to its label and icon views. The constructor looks each one up
 * by id in source and stores it on the target, and unbind clears both fields and the target
 * reference.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ProductCouponViewHold_ViewBinding implements Unbinder {
    private ProductCouponViewHold target;

    public ProductCouponViewHold_ViewBinding(ProductCouponViewHold target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout lacking these views fails at bind time.
        target.tCouponNmae = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tCouponNmae'", TextView.class);
        target.iCouponSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'iCouponSelect'", ImageView.class);
    }

    @Override
    public void unbind() {
        ProductCouponViewHold target = this.target;
        // A second unbind call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tCouponNmae = null;
        target.iCouponSelect = null;
    }
}
