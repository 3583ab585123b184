/*
 * Looks up the title bar, auto-loading list and empty-state stub of a TemaiGroupFragment by id and
 * assigns them to its fields, then clears them on unbind.
 */
package com.project.struct.fragments;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.widget.EaseCommonTitleBar;
import com.wangyi.jufeng.R;

public class TemaiGroupFragment_ViewBinding implements Unbinder {
  private TemaiGroupFragment target;

  public TemaiGroupFragment_ViewBinding(TemaiGroupFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the inflated layout, so the layout must contain
    // all three views.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'commonTitleBar'", EaseCommonTitleBar.class);
    target.mAutoLoadRecycler = Utils.findRequiredViewAsType(source, R.id.mAutoLoadRecycler, "field 'mAutoLoadRecycler'", AutoLoadMoreRecyclerView.class);
    target.stubEmpty = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'stubEmpty'", ViewStub.class);
  }

  @Override
  public void unbind() {
    TemaiGroupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes any later unbind call throw at the check above.
    this.target = null;

    target.commonTitleBar = null;
    target.mAutoLoadRecycler = null;
    target.stubEmpty = null;
  }
}
