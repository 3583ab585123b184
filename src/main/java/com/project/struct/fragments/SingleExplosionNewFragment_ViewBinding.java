/*
 * Binds the four annotated views of SingleExplosionNewFragment from its root view and clears them
 * again on unbind, holding a reference to the fragment until then.
 */
package com.project.struct.fragments;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.NoScrollViewPager;
import com.project.struct.views.widget.SlidingTabLayout;
import com.wangyi.jufeng.R;

public class SingleExplosionNewFragment_ViewBinding implements Unbinder {
  private SingleExplosionNewFragment target;

  /**
   * Each lookup is required, so a missing view or a view of another type fails here rather than
   * later inside the fragment.
   */
  public SingleExplosionNewFragment_ViewBinding(SingleExplosionNewFragment target, View source) {
    this.target = target;

    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", NoScrollViewPager.class);
    target.stubEmpty = Utils.findRequiredViewAsType(source, R.id.viewStub, "field 'stubEmpty'", ViewStub.class);
  }

  @Override
  public void unbind() {
    SingleExplosionNewFragment target = this.target;
    // A second unbind throws, since the target is dropped on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbar = null;
    target.mSlidingTabLayout = null;
    target.mViewPager = null;
    target.stubEmpty = null;
  }
}
