/*
 * Binds the fragment's annotated view fields by looking up each id in the source view;
 * findRequiredViewAsType throws if a view is missing or has another type. unbind sets the same
 * fields to null, which the fragment's response callbacks detect by checking mAutoLoadRecycler.
 */
package com.project.struct.fragments;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class NewBrandTwoLevelGroupFragment_ViewBinding implements Unbinder {
  private NewBrandTwoLevelGroupFragment target;

  public NewBrandTwoLevelGroupFragment_ViewBinding(NewBrandTwoLevelGroupFragment target,
      View source) {
    this.target = target;

    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.mAutoLoadRecycler = Utils.findRequiredViewAsType(source, R.id.mAutoLoadRecycler, "field 'mAutoLoadRecycler'", AutoLoadMoreRecyclerView.class);
    target.emptyViewStub = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyViewStub'", ViewStub.class);
    target.viewstub_gotop = Utils.findRequiredViewAsType(source, R.id.viewstub_gotop, "field 'viewstub_gotop'", ViewStub.class);
    target.noMoreItem = Utils.findRequiredViewAsType(source, R.id.noMoreItem, "field 'noMoreItem'", TextView.class);
  }

  @Override
  public void unbind() {
    NewBrandTwoLevelGroupFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbar = null;
    target.mAutoLoadRecycler = null;
    target.emptyViewStub = null;
    target.viewstub_gotop = null;
    target.noMoreItem = null;
  }
}
