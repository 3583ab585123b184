/*
 * Binds the coupon screen's views by id from the inflated layout into the fragment's fields, and
 * clears them again on unbind. Lookups use the required-view helpers, so a missing view or a wrong
 * type stops construction with an error that names the field.
 */
package com.project.struct.fragments;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.NoScrollViewPager;
import com.project.struct.views.widget.SlidingTabLayout;
import com.wangyi.jufeng.R;

public class CouponParentFragment_ViewBinding implements Unbinder {
  private CouponParentFragment target;

  /**
   * Keeps the fragment so unbind can null the same fields; each assignment below fills one bound
   * field of the fragment.
   */
  public CouponParentFragment_ViewBinding(CouponParentFragment target, View source) {
    this.target = target;

    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.stubEmpty = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'stubEmpty'", ViewStub.class);
    target.tvCouponUnused = Utils.findRequiredViewAsType(source, R.id.tv_coupon_look_unused, "field 'tvCouponUnused'", TextView.class);
    target.vBar = Utils.findRequiredView(source, R.id.v_vertical_bar, "field 'vBar'");
    target.tvCouponPresent = Utils.findRequiredViewAsType(source, R.id.tv_coupon_present, "field 'tvCouponPresent'", TextView.class);
    target.tvGotoCouponcenter = Utils.findRequiredViewAsType(source, R.id.tv_goto_couponcenter, "field 'tvGotoCouponcenter'", TextView.class);
    target.rlCouponBottom = Utils.findRequiredView(source, R.id.rl_coupon_bottom, "field 'rlCouponBottom'");
  }

  @Override
  public void unbind() {
    CouponParentFragment target = this.target;
    // A second call throws because target is cleared first; then each bound field is nulled so the
    // fragment no longer holds the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbar = null;
    target.mSlidingTabLayout = null;
    target.viewPager = null;
    target.stubEmpty = null;
    target.tvCouponUnused = null;
    target.vBar = null;
    target.tvCouponPresent = null;
    target.tvGotoCouponcenter = null;
    target.rlCouponBottom = null;
  }
}
