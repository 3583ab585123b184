/*
 * Binds MechatActiveFragment's recycler view and top-button stub by id on construction. unbind
 * nulls both fields and throws IllegalStateException if called a second time.
 */
package com.project.struct.fragments;

import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class MechatActiveFragment_ViewBinding implements Unbinder {
  private MechatActiveFragment target;

  public MechatActiveFragment_ViewBinding(MechatActiveFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.viewstub_top = Utils.findRequiredViewAsType(source, R.id.viewstub_top, "field 'viewstub_top'", ViewStub.class);
  }

  @Override
  public void unbind() {
    MechatActiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail instead of running twice.
    this.target = null;

    target.mRecyclerView = null;
    target.viewstub_top = null;
  }
}
