/*
 * Binds ShopMallBrandFragment's five views to its fields and its back, reset and confirm controls
 * to onLeftMenuClick, onResetClick and onSureClick. The constructor does all the lookups and
 * listener setup, and unbind reverses them exactly once.
 */
package com.project.struct.fragments;

import android.view.View;
import android.view.ViewStub;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.brandview.SideBar;
import com.wangyi.jufeng.R;

public class ShopMallBrandFragment_ViewBinding implements Unbinder {
  /**
   * target is cleared by unbind, and a null value marks the bindings as released.
   */
  private ShopMallBrandFragment target;

  /**
   * Each of the three clicked views is kept so that unbind can remove its listener.
   */
  private View view2131296956;

  private View view2131297824;

  private View view2131298122;

  /**
   * Every lookup is required, so the layout must contain all eight ids or this constructor throws
   * before the fragment can use them.
   */
  public ShopMallBrandFragment_ViewBinding(final ShopMallBrandFragment target, View source) {
    this.target = target;

    View view;
    target.sortListView = Utils.findRequiredViewAsType(source, R.id.country_lvcountry, "field 'sortListView'", ListView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mDialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'mDialog'", TextView.class);
    target.mSidrbar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'mSidrbar'", SideBar.class);
    target.stubEmpty = Utils.findRequiredViewAsType(source, R.id.emptyViewStub, "field 'stubEmpty'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.ivMenuLeft, "method 'onLeftMenuClick'");
    view2131296956 = view;
    // The debouncing listeners ignore rapid repeat taps and pass the clicked view on to the
    // fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resetTxt, "method 'onResetClick'");
    view2131297824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "method 'onSureClick'");
    view2131298122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSureClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopMallBrandFragment target = this.target;
    // Calling unbind a second time throws here rather than touching views that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are cleared so the fragment no longer refers to views from this layout.
    target.sortListView = null;
    target.mRecyclerView = null;
    target.mDialog = null;
    target.mSidrbar = null;
    target.stubEmpty = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment.
    view2131296956.setOnClickListener(null);
    view2131296956 = null;
    view2131297824.setOnClickListener(null);
    view2131297824 = null;
    view2131298122.setOnClickListener(null);
    view2131298122 = null;
  }
}
