/*
 * Binds NewHomeFragment's view fields and wires a click on the gototop view to target.setGototop()
 * through a debouncing listener. The gototop view is kept in its own field so unbind can remove
 * that listener later. unbind clears every bound field and throws IllegalStateException if the
 * bindings were already cleared.
 */
package com.project.struct.fragments;

import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangyi.jufeng.R;

public class NewHomeFragment_ViewBinding implements Unbinder {
  private NewHomeFragment target;

  private View gototopView;

  public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
    this.target = target;

    target.mAutoLoadRecycler = Utils.findRequiredViewAsType(source, R.id.mAutoLoadRecycler, "field 'mAutoLoadRecycler'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.gototop, "field 'gototop' and method 'setGototop'");
    target.gototop = Utils.castView(view, R.id.gototop, "field 'gototop'", RelativeLayout.class);
    gototopView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap calls setGototop only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setGototop();
      }
    });
    target.stubEmpty = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'stubEmpty'", ViewStub.class);
    target.rerefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'rerefreshLayout'", SmartRefreshLayout.class);
    target.mTabLayoutStatic = Utils.findRequiredViewAsType(source, R.id.mTabLayoutStatic, "field 'mTabLayoutStatic'", SlidingTabLayout.class);
  }

  @Override
  public void unbind() {
    NewHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAutoLoadRecycler = null;
    target.gototop = null;
    target.stubEmpty = null;
    target.rerefreshLayout = null;
    target.mTabLayoutStatic = null;

    // Removing the listener drops its reference to the captured target, which setting the fields
    // to null alone would not do.
    gototopView.setOnClickListener(null);
    gototopView = null;
  }
}
