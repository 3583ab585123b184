/*
 * Binds recycler_view from the inflated layout into SeckillListFragment's mRecycleView, failing if
 * it is missing, and unbind clears that field again.
 */
package com.project.struct.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class SeckillListFragment_ViewBinding implements Unbinder {
  private SeckillListFragment target;

  public SeckillListFragment_ViewBinding(SeckillListFragment target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SeckillListFragment target = this.target;
    // A second unbind throws, because the first one dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
  }
}
