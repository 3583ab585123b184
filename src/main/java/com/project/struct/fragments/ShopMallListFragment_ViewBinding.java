/*
 * Connects ShopMallListFragment to its layout. The constructor finds the shop navbar, the
 * load-more list, the menu view, the empty-view stub and the go-to-top container by id, and
 * assigns each to the fragment's field. The go-to-top view is both a field and a click target that
 * calls setGototop. unbind nulls those fields, removes the listener and refuses a second call.
 */
package com.project.struct.fragments;

import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.widget.NavBarShppingMall;
import com.project.struct.views.widget.ShopMallMenuView;
import com.wangyi.jufeng.R;

public class ShopMallListFragment_ViewBinding implements Unbinder {
  private ShopMallListFragment target;

  private View viewGototop;

  public ShopMallListFragment_ViewBinding(final ShopMallListFragment target, View source) {
    this.target = target;

    target.mNavbarShoppingMall = Utils.findRequiredViewAsType(source, R.id.mNavbarShoppingMall, "field 'mNavbarShoppingMall'", NavBarShppingMall.class);
    target.mAutoLoadRecycler = Utils.findRequiredViewAsType(source, R.id.mAutoLoadRecycler, "field 'mAutoLoadRecycler'", AutoLoadMoreRecyclerView.class);
    target.mShopMenuView = Utils.findRequiredViewAsType(source, R.id.mShopMenuView, "field 'mShopMenuView'", ShopMallMenuView.class);
    target.stubEmpty = Utils.findRequiredViewAsType(source, R.id.emptyViewStub, "field 'stubEmpty'", ViewStub.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a RelativeLayout.
    View view = Utils.findRequiredView(source, R.id.gototop, "field 'gototop' and method 'setGototop'");
    target.gototop = Utils.castView(view, R.id.gototop, "field 'gototop'", RelativeLayout.class);
    viewGototop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setGototop();
      }
    });

  }


  @Override
  public void unbind() {
    if (this.target == null) {
      // Throws on a repeat call, since target is cleared below before the fields are.
      throw new IllegalStateException("Bindings already cleared.");
    }
    ShopMallListFragment target = this.target;
    this.target = null;

    target.mNavbarShoppingMall = null;
    target.mAutoLoadRecycler = null;
    target.mShopMenuView = null;
    target.stubEmpty = null;
    target.gototop = null;
    // Removing the listener drops the anonymous class's reference to the fragment.
    viewGototop.setOnClickListener(null);
    viewGototop = null;

  }
}
