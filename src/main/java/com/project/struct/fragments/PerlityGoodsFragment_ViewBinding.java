/*
 * Binds the fragment's three view fields by id from the given root view, and fails if a view is
 * absent or of the wrong type.
 */
package com.project.struct.fragments;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.wangyi.jufeng.R;

public class PerlityGoodsFragment_ViewBinding implements Unbinder {
  private PerlityGoodsFragment target;

  public PerlityGoodsFragment_ViewBinding(PerlityGoodsFragment target, View source) {
    this.target = target;

    target.mAutoLoadRecycler = Utils.findRequiredViewAsType(source, R.id.mAutoLoadRecycler, "field 'mAutoLoadRecycler'", AutoLoadMoreRecyclerView.class);
    target.emptyViewStub = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyViewStub'", ViewStub.class);
    target.viewstub_gotop = Utils.findRequiredViewAsType(source, R.id.viewstub_gotop, "field 'viewstub_gotop'", ViewStub.class);
  }

  @Override
  public void unbind() {
    PerlityGoodsFragment target = this.target;
    // The target is nulled first, so a second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAutoLoadRecycler = null;
    target.emptyViewStub = null;
    target.viewstub_gotop = null;
  }
}
