/*
 * Assigns the product fragment's RecyclerView and ViewStub fields from the inflated layout,
 * failing fast through findRequiredViewAsType if an id is missing or of another type, and nulls
 * both on unbind.
 */
package com.project.struct.fragments;

import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class MechatProductFragment_ViewBinding implements Unbinder {
  private MechatProductFragment target;

  public MechatProductFragment_ViewBinding(MechatProductFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.viewstub_top = Utils.findRequiredViewAsType(source, R.id.viewstub_top, "field 'viewstub_top'", ViewStub.class);
  }

  @Override
  public void unbind() {
    MechatProductFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.viewstub_top = null;
  }
}
