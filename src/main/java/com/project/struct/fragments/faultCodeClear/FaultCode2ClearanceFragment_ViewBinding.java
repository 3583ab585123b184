/*
 * Binds FaultCode2ClearanceFragment's view fields and click handler to views in the source layout.
 * The constructor looks up each required view by id, casts it to its field's type, and routes
 * clicks on the reset and sure views to target.clickListener through debouncing listeners. unbind
 * undoes this by nulling the fields and removing the listeners, and it may run only once.
 */
package com.project.struct.fragments.faultCodeClear;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.widget.FaultCodeClearMenuView;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.SlidingTabLayout;
import com.wangyi.jufeng.R;

public class FaultCode2ClearanceFragment_ViewBinding implements Unbinder {
  private FaultCode2ClearanceFragment target;

  /**
   * These are kept so unbind can remove the click listeners it set.
   */
  private View resetView;
  private View sureView;

  public FaultCode2ClearanceFragment_ViewBinding(FaultCode2ClearanceFragment target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is missing or the
    // view has another type.
    target.mTabLayoutStatic = Utils.findRequiredViewAsType(source, R.id.mTabLayoutStatic, "field 'mTabLayoutStatic'", SlidingTabLayout.class);
    target.mAutoLoadRecycler = Utils.findRequiredViewAsType(source, R.id.mAutoLoadRecycler, "field 'mAutoLoadRecycler'", AutoLoadMoreRecyclerView.class);
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.stubEmpty = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'stubEmpty'", ViewStub.class);
    target.recycleSize4 = Utils.findRequiredViewAsType(source, R.id.recycleSize_4, "field 'recycleSize4'", RecyclerView.class);
    target.menuView = Utils.findRequiredViewAsType(source, R.id.mMenuView, "field 'menuView'", FaultCodeClearMenuView.class);
    target.flSelect = Utils.findRequiredViewAsType(source, R.id.fl_select, "field 'flSelect'", FrameLayout.class);
    target.llSelectSizeWithoutTwoCategories = Utils.findRequiredViewAsType(source, R.id.ll_selectSizeWithoutTwoCategories, "field 'llSelectSizeWithoutTwoCategories'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.resetTxt, "method 'clickListener'");
    resetView = view;
    // The debouncing listener drops clicks until its reset runs, so a rapid double tap reaches
    // clickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "method 'clickListener'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    FaultCode2ClearanceFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayoutStatic = null;
    target.mAutoLoadRecycler = null;
    target.mNavbar = null;
    target.stubEmpty = null;
    target.recycleSize4 = null;
    target.menuView = null;
    target.flSelect = null;
    target.llSelectSizeWithoutTwoCategories = null;

    // Removing the listeners drops the inner classes' references to the fragment.
    resetView.setOnClickListener(null);
    resetView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
