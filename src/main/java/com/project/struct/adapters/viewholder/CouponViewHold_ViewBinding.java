/*
 * Sets CouponViewHold's five text fields from the views found under a source view, and releases
 * them later. Each lookup requires its id to be present as a TextView. unbind throws if it has
 * already run.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class CouponViewHold_ViewBinding implements Unbinder {
    private CouponViewHold target;

    public CouponViewHold_ViewBinding(CouponViewHold target, View source) {
        this.target = target;

        target.couponMoney = Utils.findRequiredViewAsType(source, R.id.couponMoney, "field 'couponMoney'", TextView.class);
        target.couponMoneyCount = Utils.findRequiredViewAsType(source, R.id.couponMoneyCount, "field 'couponMoneyCount'", TextView.class);
        target.manTitle = Utils.findRequiredViewAsType(source, R.id.manTitle, "field 'manTitle'", TextView.class);
        // The layout id is subtitle while the field is subTitle. The quoted string carries the
        // field name, so an error message names subTitle.
        target.subTitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subTitle'", TextView.class);
        target.getCouponButton = Utils.findRequiredViewAsType(source, R.id.getCouponButton, "field 'getCouponButton'", TextView.class);

    }

    @Override
    public void unbind() {
        CouponViewHold target = this.target;
        // Clearing this.target before the fields are nulled makes any later unbind fail at this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.couponMoney = null;
        target.couponMoneyCount = null;

        target.manTitle = null;
        target.subTitle = null;
        target.getCouponButton = null;
    }
}
