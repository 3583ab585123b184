/*
 * Finds the story fragment's RecyclerView and ViewStub by id at bind time, throwing if either is
 * missing or of another type, and clears both on unbind.
 */
package com.project.struct.fragments;

import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class MechatStoryFragment_ViewBinding implements Unbinder {
  private MechatStoryFragment target;

  public MechatStoryFragment_ViewBinding(MechatStoryFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.viewstub_top = Utils.findRequiredViewAsType(source, R.id.viewstub_top, "field 'viewstub_top'", ViewStub.class);
  }

  @Override
  public void unbind() {
    MechatStoryFragment target = this.target;
    // Clearing target first makes any later unbind call fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.viewstub_top = null;
  }
}
