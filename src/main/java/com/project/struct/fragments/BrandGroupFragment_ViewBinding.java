/*
 * Copies the five views of the brand group layout into BrandGroupFragment's fields by id; Utils
 * throws if a required view is missing or has the wrong type. unbind nulls those fields and the
 * target, so a second unbind throws IllegalStateException.
 */
package com.project.struct.fragments;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class BrandGroupFragment_ViewBinding implements Unbinder {
  private BrandGroupFragment target;

  public BrandGroupFragment_ViewBinding(BrandGroupFragment target, View source) {
    this.target = target;

    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    // includeRefresh is looked up as a plain View, so no type check applies to it.
    target.includeRefresh = Utils.findRequiredView(source, R.id.includeRefresh, "field 'includeRefresh'");
    target.mAutoLoadRecycler = Utils.findRequiredViewAsType(source, R.id.mAutoLoadRecycler, "field 'mAutoLoadRecycler'", AutoLoadMoreRecyclerView.class);
    target.emptyViewStub = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyViewStub'", ViewStub.class);
    target.noMoreItem = Utils.findRequiredViewAsType(source, R.id.noMoreItem, "field 'noMoreItem'", TextView.class);
  }

  @Override
  public void unbind() {
    BrandGroupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbar = null;
    target.includeRefresh = null;
    target.mAutoLoadRecycler = null;
    target.emptyViewStub = null;
    target.noMoreItem = null;
  }
}
