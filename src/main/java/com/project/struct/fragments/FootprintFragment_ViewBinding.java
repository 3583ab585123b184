/*
 * Binds FootprintFragment's nav bar, tab strip and pager by id, and clears them again on unbind.
 */
package com.project.struct.fragments;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.NoScrollViewPager;
import com.wangyi.jufeng.R;

public class FootprintFragment_ViewBinding implements Unbinder {
  private FootprintFragment target;

  @UiThread
  public FootprintFragment_ViewBinding(FootprintFragment target, View source) {
    this.target = target;

    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", NoScrollViewPager.class);
  }

  /**
   * A second call throws because target is already null. Otherwise it nulls the three view fields,
   * and there is no base binding to unbind.
   */
  @Override
  public void unbind() {
    FootprintFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbar = null;
    target.mTab = null;
    target.mPager = null;
  }
}
