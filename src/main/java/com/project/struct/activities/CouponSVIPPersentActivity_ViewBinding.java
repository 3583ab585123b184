/*
 * Connects CouponSVIPPersentActivity's three @BindView fields to views in the inflated layout, and
 * clears them again later. The constructor looks up each view by id and requires it to exist with
 * the field's type. unbind nulls the fields and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.project.struct.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class CouponSVIPPersentActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value is how a repeated call is detected.
     */
    private CouponSVIPPersentActivity target;

    public CouponSVIPPersentActivity_ViewBinding(CouponSVIPPersentActivity target, View source) {
        this.target = target;

        target.mAutoLoadRecycler = Utils.findRequiredViewAsType(source, R.id.mAutoLoadRecycler, "field 'mAutoLoadRecycler'", AutoLoadMoreRecyclerView.class);
        target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
        target.tvCouponUnused = Utils.findRequiredViewAsType(source, R.id.tv_coupon_look_unused, "field 'tvCouponUnused'", TextView.class);
    }

    @Override
    public void unbind() {
        CouponSVIPPersentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAutoLoadRecycler = null;
        target.mNavbar = null;
        target.tvCouponUnused = null;
    }
}
