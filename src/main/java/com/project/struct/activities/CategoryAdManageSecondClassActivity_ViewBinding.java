/*
 * Binds the activity's navigation bar, auto-loading list and go-to-top ViewStub fields to views
 * found by id in source, and unbind clears those fields again.
 */
package com.project.struct.activities;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class CategoryAdManageSecondClassActivity_ViewBinding implements Unbinder {
  private CategoryAdManageSecondClassActivity target;

  public CategoryAdManageSecondClassActivity_ViewBinding(
      CategoryAdManageSecondClassActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing or wrongly typed view fails here at bind time instead
    // of later in the activity.
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.mAutoLoadRecycler = Utils.findRequiredViewAsType(source, R.id.mAutoLoadRecycler, "field 'mAutoLoadRecycler'", AutoLoadMoreRecyclerView.class);
    target.viewstub_gotop = Utils.findRequiredViewAsType(source, R.id.viewstub_gotop, "field 'viewstub_gotop'", ViewStub.class);
  }

  @Override
  public void unbind() {
    CategoryAdManageSecondClassActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbar = null;
    target.mAutoLoadRecycler = null;
    target.viewstub_gotop = null;
  }
}
