/*
 * Binds RemindSaleFragment's navbar, tab layout and pager fields to views in the inflated layout
 * and nulls them on unbind. It implements Unbinder directly, with no base binding to call. Each
 * lookup fails if the id is missing or the view has the wrong type.
 */
package com.project.struct.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.NoScrollViewPager;
import com.project.struct.views.widget.SlidingTabLayout;
import com.wangyi.jufeng.R;

public class RemindSaleFragment_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind to mark the binding as cleared.
   */
  private RemindSaleFragment target;

  public RemindSaleFragment_ViewBinding(RemindSaleFragment target, View source) {
    this.target = target;

    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    RemindSaleFragment target = this.target;
    // A repeated unbind throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbar = null;
    target.mSlidingTabLayout = null;
    target.mPager = null;
  }
}
