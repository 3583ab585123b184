/*
 * Looks up MyOrderActivity's nav bar, tab layout and pager in the given root and stores them on
 * the target, and unbind() clears all three. No click handlers are bound here, and each view is
 * required, so a missing id or wrong type throws during construction.
 */
package com.project.struct.activities;

import android.view.View;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

/**
 * Butter Knife binding for MyOrderActivity: the constructor fills its view fields, and unbind()
 * clears them. A required view missing from the layout throws at bind time.
 */
public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;

    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    // The field mTabLayout is bound to the view whose id is mSlidingTabLayout.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbar = null;
    target.mTabLayout = null;
    target.mPager = null;
  }
}
