/*
 * Wires the fragment's layout views into its fields and hooks up one click handler, then undoes
 * all of it on unbind. The constructor looks up each required view by id in source and assigns it
 * to the matching target field. If a view is absent or of the wrong type, the lookup fails with a
 * message naming the field. The gototop view both fills a field and routes clicks to
 * target.setGototop(). It is also kept in its own field so unbind can detach that listener, and
 * unbind may be called at most once.
 */
package com.project.struct.fragments;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.NavBarTaobaoShop;
import com.project.struct.views.widget.TaokeMenuView;
import com.wangyi.jufeng.R;

public class HomeTaobaoKeListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private HomeTaobaoKeListFragment target;

  /**
   * Same view as target.gototop, held here because unbind clears the target's field before it
   * removes the click listener.
   */
  private View gototopView;

  public HomeTaobaoKeListFragment_ViewBinding(final HomeTaobaoKeListFragment target, View source) {
    this.target = target;

    View view;
    target.stubEmpty = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'stubEmpty'", ViewStub.class);
    target.mTaobaokeMenuViewtop = Utils.findRequiredViewAsType(source, R.id.mTaobaokeMenuViewtop, "field 'mTaobaokeMenuViewtop'", TaokeMenuView.class);
    target.topMenu = Utils.findRequiredViewAsType(source, R.id.topMenu, "field 'topMenu'", FrameLayout.class);
    target.mAutoLoadRecycler = Utils.findRequiredViewAsType(source, R.id.mAutoLoadRecycler, "field 'mAutoLoadRecycler'", AutoLoadMoreRecyclerView.class);
    target.relaTabStatic = Utils.findRequiredViewAsType(source, R.id.relaTabStatic, "field 'relaTabStatic'", RelativeLayout.class);
    target.navBarTaobaoShop = Utils.findRequiredViewAsType(source, R.id.navBarTaobaoShop, "field 'navBarTaobaoShop'", NavBarTaobaoShop.class);
    view = Utils.findRequiredView(source, R.id.gototop, "field 'gototop' and method 'setGototop'");
    target.gototop = Utils.castView(view, R.id.gototop, "field 'gototop'", RelativeLayout.class);
    gototopView = view;
    // The debouncing listener drops a click that follows too quickly after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setGototop();
      }
    });
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
  }

  @Override
  public void unbind() {
    HomeTaobaoKeListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stubEmpty = null;
    target.mTaobaokeMenuViewtop = null;
    target.topMenu = null;
    target.mAutoLoadRecycler = null;
    target.relaTabStatic = null;
    target.navBarTaobaoShop = null;
    target.gototop = null;
    target.mNavbar = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    gototopView.setOnClickListener(null);
    gototopView = null;
  }
}
