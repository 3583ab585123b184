/*
 * Binds the eleven views of MerchandiseCouponViewHold from a source view by id, each as the type
 * its field declares, and nulls all of them in unbind. ButterKnife.bind in that class's initView
 * creates it, so the fields are set before any bindData call.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class MerchandiseCouponViewHold_ViewBinding implements Unbinder {
    private MerchandiseCouponViewHold target;

    public MerchandiseCouponViewHold_ViewBinding(MerchandiseCouponViewHold target, View source) {
        this.target = target;

        // Lookups run in field order, and the first missing or mistyped id throws, leaving later
        // fields unset; the quoted field name appears in that error.
        target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        // iv_label is fetched as a TextView, matching its field, since bindData sets text on it.
        target.iv_label = Utils.findRequiredViewAsType(source, R.id.iv_label, "field 'iv_label'", TextView.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.tv_coupon_number = Utils.findRequiredViewAsType(source, R.id.tv_coupon_number, "field 'tv_coupon_number'", TextView.class);
        target.tv_coupon_type = Utils.findRequiredViewAsType(source, R.id.tv_coupon_type, "field 'tv_coupon_type'", TextView.class);
        target.tv_coupon_get = Utils.findRequiredViewAsType(source, R.id.tv_coupon_get, "field 'tv_coupon_get'", TextView.class);
        target.iv_no_stock = Utils.findRequiredViewAsType(source, R.id.iv_no_stock, "field 'iv_no_stock'", ImageView.class);
        target.iv_has_get = Utils.findRequiredViewAsType(source, R.id.iv_has_get, "field 'iv_has_get'", ImageView.class);
    }

    @Override
    public void unbind() {
        MerchandiseCouponViewHold target = this.target;
        // The target is cleared before the fields, so any second unbind throws instead of touching
        // the released view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llLeft = null;
        target.ivPic = null;
        target.tv_name = null;
        target.tv_price = null;
        target.iv_label = null;
        target.llRight = null;
        target.tv_coupon_number = null;
        target.tv_coupon_type = null;
        target.tv_coupon_get = null;
        target.iv_no_stock = null;
        target.iv_has_get = null;
    }
}
