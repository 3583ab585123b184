/*
 * Binds the search fragment's navigation bar, list and empty view by id, failing fast if any is
 * missing or of another type, and routes clicks on the all-products row to clickLictener. unbind
 * nulls the fields, detaches that click listener and may be called only once.
 */
package com.project.struct.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.adapters.viewholder.EmptyViewHold;
import com.project.struct.views.widget.NavBarShppingMall;
import com.wangyi.jufeng.R;

public class MechatSearchFragment_ViewBinding implements Unbinder {
  private MechatSearchFragment target;

  /**
   * Kept only so unbind can remove the click listener, since the fragment has no field for this
   * view.
   */
  private View viewRelaAllProduct;

  public MechatSearchFragment_ViewBinding(final MechatSearchFragment target, View source) {
    this.target = target;

    View view;
    target.mNavbarShoppingMall = Utils.findRequiredViewAsType(source, R.id.mNavbarShoppingMall, "field 'mNavbarShoppingMall'", NavBarShppingMall.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyViewhold = Utils.findRequiredViewAsType(source, R.id.mEmptyViewhold, "field 'mEmptyViewhold'", EmptyViewHold.class);
    view = Utils.findRequiredView(source, R.id.relaAllProduct, "method 'clickLictener'");
    viewRelaAllProduct = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not open the
    // result screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLictener(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MechatSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbarShoppingMall = null;
    target.mRecyclerView = null;
    target.mEmptyViewhold = null;

    viewRelaAllProduct.setOnClickListener(null);
    viewRelaAllProduct = null;
  }
}
