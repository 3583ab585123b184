/*
 * Binds SingleGoodsFragment's empty-view stub and swipe list from its root view and nulls both
 * fields on unbind.
 */
package com.project.struct.fragments;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class SingleGoodsFragment_ViewBinding implements Unbinder {
  private SingleGoodsFragment target;

  /**
   * Both lookups are required and fail at bind time if a view is absent or of another type.
   */
  public SingleGoodsFragment_ViewBinding(SingleGoodsFragment target, View source) {
    this.target = target;

    target.stubEmpty = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'stubEmpty'", ViewStub.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", SwipeMenuRecyclerView.class);
  }

  @Override
  public void unbind() {
    SingleGoodsFragment target = this.target;
    // Unbinding twice throws, as the target is released the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stubEmpty = null;
    target.mRecycleView = null;
  }
}
