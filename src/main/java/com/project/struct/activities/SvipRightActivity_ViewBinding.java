/*
 * Binds SvipRightActivity's four view fields by id from the source view and clears them again on
 * unbind. Each lookup is required: findRequiredViewAsType throws when the view is missing or has
 * the wrong type, and the field name string is used in that error.
 */
package com.project.struct.activities;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.LoopViewPager.LoopViewPager;
import com.project.struct.views.widget.HomeTaobaokeSlidingTabLayout;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class SvipRightActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SvipRightActivity target;

  public SvipRightActivity_ViewBinding(SvipRightActivity target, View source) {
    this.target = target;

    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.loopViewPager = Utils.findRequiredViewAsType(source, R.id.looviewpager, "field 'loopViewPager'", LoopViewPager.class);
    target.mTabLayoutStatic = Utils.findRequiredViewAsType(source, R.id.mTabLayoutStatic, "field 'mTabLayoutStatic'", HomeTaobaokeSlidingTabLayout.class);
    target.stubEmpty = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'stubEmpty'", ViewStub.class);
  }

  @Override
  public void unbind() {
    SvipRightActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbar = null;
    target.loopViewPager = null;
    target.mTabLayoutStatic = null;
    target.stubEmpty = null;
  }
}
