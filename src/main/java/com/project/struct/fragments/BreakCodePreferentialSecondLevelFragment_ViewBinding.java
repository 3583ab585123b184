/*
 * Fills BreakCodePreferentialSecondLevelFragment's nav bar, list, menu view, filter panels, size
 * and category lists and price fields from the inflated layout by id. It also sends taps on the
 * resetTxt and sure views to the fragment's clickListener. Those two views are held in fields
 * because unbind must later remove their listeners. unbind nulls every bound field and the target,
 * and calling it twice throws IllegalStateException.
 */
package com.project.struct.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.widget.BreakCodePreferentialMenuView;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class BreakCodePreferentialSecondLevelFragment_ViewBinding implements Unbinder {
  private BreakCodePreferentialSecondLevelFragment target;

  /**
   * Held only so that unbind can clear the click listener set in the constructor.
   */
  private View viewResetTxt;

  private View viewSure;

  public BreakCodePreferentialSecondLevelFragment_ViewBinding(
      final BreakCodePreferentialSecondLevelFragment target, View source) {
    this.target = target;

    // Reused for the lookups of the two click-bound views.
    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not the
    // expected type.
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.mAutoLoadRecycler = Utils.findRequiredViewAsType(source, R.id.mAutoLoadRecycler, "field 'mAutoLoadRecycler'", AutoLoadMoreRecyclerView.class);
    // The field is named breakCodePreferentialMenuView, but the layout id it is looked up by is
    // mMenuView.
    target.breakCodePreferentialMenuView = Utils.findRequiredViewAsType(source, R.id.mMenuView, "field 'breakCodePreferentialMenuView'", BreakCodePreferentialMenuView.class);
    target.flSelect = Utils.findRequiredViewAsType(source, R.id.fl_select, "field 'flSelect'", FrameLayout.class);
    target.llSelectSizeWithTwoCategories = Utils.findRequiredViewAsType(source, R.id.ll_selectSizeWithTwoCategories, "field 'llSelectSizeWithTwoCategories'", LinearLayout.class);
    target.llSelectSizeWithoutTwoCategories = Utils.findRequiredViewAsType(source, R.id.ll_selectSizeWithoutTwoCategories, "field 'llSelectSizeWithoutTwoCategories'", LinearLayout.class);
    target.llSelectPriceRange = Utils.findRequiredViewAsType(source, R.id.ll_select_price_range, "field 'llSelectPriceRange'", LinearLayout.class);
    target.recycleTwoCategories = Utils.findRequiredViewAsType(source, R.id.recycle_twoCategories, "field 'recycleTwoCategories'", RecyclerView.class);
    target.recycleSize3 = Utils.findRequiredViewAsType(source, R.id.recycleSize_3, "field 'recycleSize3'", RecyclerView.class);
    target.recycleSize4 = Utils.findRequiredViewAsType(source, R.id.recycleSize_4, "field 'recycleSize4'", RecyclerView.class);
    target.edtLowPrice = Utils.findRequiredViewAsType(source, R.id.edtLowPrice, "field 'edtLowPrice'", EditText.class);
    target.edtHighPrice = Utils.findRequiredViewAsType(source, R.id.edtHighPrice, "field 'edtHighPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.resetTxt, "method 'clickListener'");
    viewResetTxt = view;
    // The debouncing listener drops repeated taps until a posted re-enable runs, so a quick double
    // tap reaches clickListener once; the tapped view is passed as v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "method 'clickListener'");
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    BreakCodePreferentialSecondLevelFragment target = this.target;
    // target is cleared on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbar = null;
    target.mAutoLoadRecycler = null;
    target.breakCodePreferentialMenuView = null;
    target.flSelect = null;
    target.llSelectSizeWithTwoCategories = null;
    target.llSelectSizeWithoutTwoCategories = null;
    target.llSelectPriceRange = null;
    target.recycleTwoCategories = null;
    target.recycleSize3 = null;
    target.recycleSize4 = null;
    target.edtLowPrice = null;
    target.edtHighPrice = null;

    // Removing both listeners drops the references to the fragment that the anonymous listeners
    // hold through target.
    viewResetTxt.setOnClickListener(null);
    viewResetTxt = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
