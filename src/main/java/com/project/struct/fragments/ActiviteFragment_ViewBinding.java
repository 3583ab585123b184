/*
 * Binds ActiviteFragment's empty-view stub and swipe recycler from the inflated layout; if either
 * id is missing or has the wrong type, the lookup fails. unbind nulls both fields and may run only
 * once.
 */
package com.project.struct.fragments;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ActiviteFragment_ViewBinding implements Unbinder {
  private ActiviteFragment target;

  public ActiviteFragment_ViewBinding(ActiviteFragment target, View source) {
    this.target = target;

    target.stubEmpty = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'stubEmpty'", ViewStub.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", SwipeMenuRecyclerView.class);
  }

  @Override
  public void unbind() {
    ActiviteFragment target = this.target;
    // A second unbind throws, because the first one already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stubEmpty = null;
    target.mRecycleView = null;
  }
}
