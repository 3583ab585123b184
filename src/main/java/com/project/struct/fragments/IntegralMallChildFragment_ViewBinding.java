/*
 * Finds the three views of IntegralMallChildFragment's layout by id and assigns them to its
 * fields, then sets those fields back to null on unbind.
 */
package com.project.struct.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.wangyi.jufeng.R;

public class IntegralMallChildFragment_ViewBinding implements Unbinder {
  private IntegralMallChildFragment target;

  /**
   * Each lookup is required, so a missing id or a view of the wrong type throws here, at bind
   * time.
   */
  @UiThread
  public IntegralMallChildFragment_ViewBinding(IntegralMallChildFragment target, View source) {
    this.target = target;

    target.mAutoLoadRecycler = Utils.findRequiredViewAsType(source, R.id.mAutoLoadRecycler, "field 'mAutoLoadRecycler'", RecyclerView.class);
    target.rerefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'rerefreshLayout'", SmartRefreshLayout.class);
    target.myheader = Utils.findRequiredViewAsType(source, R.id.myheader, "field 'myheader'", ClassicsHeader.class);
  }

  /**
   * The target is cleared before the fields, so a second unbind finds it null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    IntegralMallChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAutoLoadRecycler = null;
    target.rerefreshLayout = null;
    target.myheader = null;
  }
}
