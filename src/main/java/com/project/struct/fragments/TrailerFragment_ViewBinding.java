/*
 * Assigns the nav bar, auto-loading list and empty-state stub of a TrailerFragment from its
 * inflated layout, and clears them again on unbind.
 */
package com.project.struct.fragments;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.widget.NavBar;
import com.wangyi.jufeng.R;

public class TrailerFragment_ViewBinding implements Unbinder {
  private TrailerFragment target;

  public TrailerFragment_ViewBinding(TrailerFragment target, View source) {
    this.target = target;

    // Each required lookup throws when its id is absent, so binding fails at once rather than
    // leaving a null field.
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar.class);
    target.mAutoLoadRecycler = Utils.findRequiredViewAsType(source, R.id.mAutoLoadRecycler, "field 'mAutoLoadRecycler'", AutoLoadMoreRecyclerView.class);
    target.viewStub = Utils.findRequiredViewAsType(source, R.id.viewStub, "field 'viewStub'", ViewStub.class);
  }

  @Override
  public void unbind() {
    TrailerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a repeated unbind throws at the check above.
    this.target = null;

    target.mNavbar = null;
    target.mAutoLoadRecycler = null;
    target.viewStub = null;
  }
}
