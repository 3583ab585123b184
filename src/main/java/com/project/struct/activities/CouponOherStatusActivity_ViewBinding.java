/*
 * Binds the nav bar, tab layout and pager of CouponOherStatusActivity by id in the constructor and
 * nulls them in unbind; a second unbind throws IllegalStateException because the first one clears
 * target.
 */
package com.project.struct.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.NoScrollViewPager;
import com.wangyi.jufeng.R;

public class CouponOherStatusActivity_ViewBinding implements Unbinder {
    private CouponOherStatusActivity target;

    public CouponOherStatusActivity_ViewBinding(CouponOherStatusActivity target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing or the view has another type, and the quoted text
        // names the field in that error.
        target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
        target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        CouponOherStatusActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mNavbar = null;
        target.mTab = null;
        target.mPager = null;
    }
}
