/*
 * Binds the fragment's list view and its two view stubs from the inflated layout by id; each view
 * is required and type-checked. unbind nulls those fields again and may run only once per binding.
 */
package com.project.struct.fragments;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.wangyi.jufeng.R;

public class DailyFragment_ViewBinding implements Unbinder {
  private DailyFragment target;

  public DailyFragment_ViewBinding(DailyFragment target, View source) {
    this.target = target;

    target.mAutoLoadRecycler = Utils.findRequiredViewAsType(source, R.id.mAutoLoadRecycler, "field 'mAutoLoadRecycler'", AutoLoadMoreRecyclerView.class);
    target.emptyViewStub = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyViewStub'", ViewStub.class);
    target.viewstub_gotop = Utils.findRequiredViewAsType(source, R.id.viewstub_gotop, "field 'viewstub_gotop'", ViewStub.class);
  }

  @Override
  public void unbind() {
    DailyFragment target = this.target;
    // Clearing target marks the binding as used, so a later unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAutoLoadRecycler = null;
    target.emptyViewStub = null;
    target.viewstub_gotop = null;
  }
}
