/*
 * Binds PromoteOrderFragment's list and empty-view stub by id with type checks, and unbind clears
 * both fields. The request callbacks' null check on mAutoLoadRecycler catches responses that
 * arrive after this clearing.
 */
package com.project.struct.fragments.memberShareProfit;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.wangyi.jufeng.R;

public class PromoteOrderFragment_ViewBinding implements Unbinder {
  private PromoteOrderFragment target;

  public PromoteOrderFragment_ViewBinding(PromoteOrderFragment target, View source) {
    this.target = target;

    target.mAutoLoadRecycler = Utils.findRequiredViewAsType(source, R.id.mAutoLoadRecycler, "field 'mAutoLoadRecycler'", AutoLoadMoreRecyclerView.class);
    target.stubEmpty = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'stubEmpty'", ViewStub.class);
  }

  @Override
  public void unbind() {
    PromoteOrderFragment target = this.target;
    // A second unbind throws because the target was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAutoLoadRecycler = null;
    target.stubEmpty = null;
  }
}
