/*
 * Binds CouponOtherStatusFragment's recycler field to the view with id mAutoLoadRecycler and sets
 * it back to null on unbind, which the fragment's callbacks check before touching the list.
 */
package com.project.struct.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.wangyi.jufeng.R;

public class CouponOtherStatusFragment_ViewBinding implements Unbinder {
  private CouponOtherStatusFragment target;

  public CouponOtherStatusFragment_ViewBinding(CouponOtherStatusFragment target, View source) {
    this.target = target;

    target.mAutoLoadRecycler = Utils.findRequiredViewAsType(source, R.id.mAutoLoadRecycler, "field 'mAutoLoadRecycler'", AutoLoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    CouponOtherStatusFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAutoLoadRecycler = null;
  }
}
