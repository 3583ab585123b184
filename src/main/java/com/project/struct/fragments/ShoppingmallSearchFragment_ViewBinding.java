/*
 * Binds the six view fields of ShoppingmallSearchFragment from the inflated layout by id and
 * clears them again on unbind, following Butter Knife's Unbinder pattern. The constructor fails if
 * a view is missing or has the wrong type.
 */
package com.project.struct.fragments;

import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBarShppingMall;
import com.wangyi.jufeng.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ShoppingmallSearchFragment_ViewBinding implements Unbinder {
  private ShoppingmallSearchFragment target;

  public ShoppingmallSearchFragment_ViewBinding(ShoppingmallSearchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the given field, when the id is absent or the view has
    // another type.
    target.mNavbarShoppingMall = Utils.findRequiredViewAsType(source, R.id.mNavbarShoppingMall, "field 'mNavbarShoppingMall'", NavBarShppingMall.class);
    target.mMenuRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mMenuRecycleView'", SwipeMenuRecyclerView.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayoutsize, "field 'flowlayout'", TagFlowLayout.class);
    target.relaTop = Utils.findRequiredViewAsType(source, R.id.relaTop, "field 'relaTop'", RelativeLayout.class);
    target.relaHistory = Utils.findRequiredViewAsType(source, R.id.relaHistory, "field 'relaHistory'", RelativeLayout.class);
    target.stubEmpty = Utils.findRequiredViewAsType(source, R.id.viewStub, "field 'stubEmpty'", ViewStub.class);
  }

  @Override
  public void unbind() {
    ShoppingmallSearchFragment target = this.target;
    // unbind can run only once; a second call throws, and afterwards the fragment's view fields
    // are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbarShoppingMall = null;
    target.mMenuRecycleView = null;
    target.flowlayout = null;
    target.relaTop = null;
    target.relaHistory = null;
    target.stubEmpty = null;
  }
}
