/*
 * Binds couponMoney, tvcouponDes and tv_submit of MechtCouponChildVH from a source view by id,
 * requiring each to exist as a TextView, and nulls them in unbind.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class MechtCouponChildVH_ViewBinding implements Unbinder {
    private MechtCouponChildVH target;

    /**
     * Runs from ButterKnife.bind in the view's initView, so the fields are ready before any
     * bindData call.
     */
    public MechtCouponChildVH_ViewBinding(MechtCouponChildVH target, View source) {
        this.target = target;

        target.couponMoney = Utils.findRequiredViewAsType(source, R.id.couponMoney, "field 'couponMoney'", TextView.class);
        target.tvcouponDes = Utils.findRequiredViewAsType(source, R.id.tvcouponDes, "field 'tvcouponDes'", TextView.class);
        target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    }

    @Override
    public void unbind() {
        MechtCouponChildVH target = this.target;
        // A repeated unbind throws because target is set to null before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.couponMoney = null;
        target.tvcouponDes = null;
        target.tv_submit = null;
    }
}
