/*
 * Assigns the nav bar, tab layout, pager and empty-view stub of MerchandiseCouponParentFragment
 * from the given root by id, and sets those fields back to null in unbind when the fragment is
 * torn down.
 */
package com.project.struct.fragments.CouponRedemptionCentre;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.NoScrollViewPager;
import com.project.struct.views.widget.SlidingTabLayout;
import com.wangyi.jufeng.R;

public class MerchandiseCouponParentFragment_ViewBinding implements Unbinder {
    private MerchandiseCouponParentFragment target;

    public MerchandiseCouponParentFragment_ViewBinding(MerchandiseCouponParentFragment target, View source) {
        this.target = target;

        // A missing id or a view of another type throws here, with the field name in the message.
        target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.mViewpager, "field 'mViewpager'", NoScrollViewPager.class);
        target.stubEmpty = Utils.findRequiredViewAsType(source, R.id.mViewStub, "field 'stubEmpty'", ViewStub.class);
    }

    @Override
    public void unbind() {
        MerchandiseCouponParentFragment target = this.target;
        // Target is cleared first, so calling unbind twice throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNavbar = null;
        target.mSlidingTabLayout = null;
        target.mViewpager = null;
        target.stubEmpty = null;
    }
}
