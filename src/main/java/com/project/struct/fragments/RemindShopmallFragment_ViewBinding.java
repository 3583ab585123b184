/*
 * Binds and clears the two view fields of RemindShopmallFragment. The constructor looks up the
 * emptyView stub and mRecycleView in the root view by id and type. unbind sets both fields to null
 * and throws IllegalStateException if it is called a second time.
 */
package com.project.struct.fragments;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class RemindShopmallFragment_ViewBinding implements Unbinder {
  private RemindShopmallFragment target;

  public RemindShopmallFragment_ViewBinding(RemindShopmallFragment target, View source) {
    this.target = target;

    target.stubEmpty = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'stubEmpty'", ViewStub.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", SwipeMenuRecyclerView.class);
  }

  @Override
  public void unbind() {
    RemindShopmallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stubEmpty = null;
    target.mRecycleView = null;
  }
}
