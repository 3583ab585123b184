/*
 * Assigns the coupon tile's seven view fields from the views found under a source view, and clears
 * them again on unbind. The constructor looks up each id and writes it into the matching field of
 * target. unbind nulls those fields and drops target, and it may run only once.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class CouponRedemptionCentreMetchandisCouponViewHold_ViewBinding implements Unbinder {
    private CouponRedemptionCentreMetchandisCouponViewHold target;

    public CouponRedemptionCentreMetchandisCouponViewHold_ViewBinding(CouponRedemptionCentreMetchandisCouponViewHold target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type, and
        // the quoted field name appears in the error. A layout missing any of these ids therefore
        // cannot be bound.
        target.myImageView = Utils.findRequiredViewAsType(source, R.id.myImageView, "field 'myImageView'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);

        target.iv_coupon_already_receive = Utils.findRequiredViewAsType(source, R.id.iv_coupon_already_receive, "field 'iv_coupon_already_receive'", ImageView.class);
        target.iv_coupon_no_stock = Utils.findRequiredViewAsType(source, R.id.iv_coupon_no_stock, "field 'iv_coupon_no_stock'", ImageView.class);
        target.ll_no = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'll_no'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        CouponRedemptionCentreMetchandisCouponViewHold target = this.target;
        // target is cleared before the fields are nulled, so a second call sees null here and
        // throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myImageView = null;
        target.tv_name = null;
        target.tv_price = null;
        target.tv_label = null;

        target.iv_coupon_already_receive = null;
        target.iv_coupon_no_stock = null;
        target.ll_no = null;
    }
}
