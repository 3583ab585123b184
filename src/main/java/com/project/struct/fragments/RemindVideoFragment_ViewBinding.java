/*
 * Binds and clears the two view fields of RemindVideoFragment. The constructor finds the emptyView
 * stub and mRecycleView in the root view by id and type. unbind sets both fields to null and
 * throws IllegalStateException if it is called again.
 */
package com.project.struct.fragments;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class RemindVideoFragment_ViewBinding implements Unbinder {
  private RemindVideoFragment target;

  public RemindVideoFragment_ViewBinding(RemindVideoFragment target, View source) {
    this.target = target;

    target.stubEmpty = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'stubEmpty'", ViewStub.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", SwipeMenuRecyclerView.class);
  }

  @Override
  public void unbind() {
    RemindVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stubEmpty = null;
    target.mRecycleView = null;
  }
}
