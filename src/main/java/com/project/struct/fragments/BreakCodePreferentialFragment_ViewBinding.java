/*
 * Fills BreakCodePreferentialFragment's list, menu view, filter panels, size and category lists
 * and price fields from the inflated layout by id. It also sends clicks on the resetTxt and sure
 * views to the fragment's clickListener. Both clicked views are kept in fields so that unbind can
 * detach their listeners. unbind also nulls every bound field and the target, and a second call
 * throws IllegalStateException.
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
import com.wangyi.jufeng.R;

public class BreakCodePreferentialFragment_ViewBinding implements Unbinder {
  private BreakCodePreferentialFragment target;

  /**
   * Kept only so that unbind can remove the listener attached in the constructor.
   */
  private View viewSure;

  private View viewResetTxt;

  public BreakCodePreferentialFragment_ViewBinding(final BreakCodePreferentialFragment target,
      View source) {
    this.target = target;

    // Reused for each lookup of a click-bound view.
    View view;
    target.mAutoLoadRecycler = Utils.findRequiredViewAsType(source, R.id.mAutoLoadRecycler, "field 'mAutoLoadRecycler'", AutoLoadMoreRecyclerView.class);
    // The field name differs from the layout id mMenuView; only the id passed here has to match
    // the layout.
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
    // DebouncingOnClickListener ignores further clicks until a posted re-enable runs, so a fast
    // double tap calls clickListener once. Both views pass themselves as v, which lets
    // clickListener tell them apart.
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
    BreakCodePreferentialFragment target = this.target;
    // The first unbind cleared target, so calling unbind again fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Detaching the listeners drops their references to the fragment, which each listener reaches
    // through target.
    viewResetTxt.setOnClickListener(null);
    viewResetTxt = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
