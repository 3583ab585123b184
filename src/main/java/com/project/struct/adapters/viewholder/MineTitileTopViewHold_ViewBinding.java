/*
 * Connects MineTitileTopViewHold to its inflated layout. The constructor looks up required views
 * in source, assigns the user-info field and attaches a debouncing click listener to each of the
 * four shortcut ids, each forwarding to clickmethod. The found views are kept so that unbind can
 * detach their listeners. unbind clears every reference once and throws if it is called again.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.MineUserMsgView;
import com.wangyi.jufeng.R;

public class MineTitileTopViewHold_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the bindings as already cleared.
   */
  private MineTitileTopViewHold target;

  /**
   * Held only so unbind can remove this view's click listener; the next three fields serve the
   * same role for their ids.
   */
  private View viewAccumulatePoints;

  private View viewCoupon;

  private View viewCollection;

  private View viewFootprint;

  public MineTitileTopViewHold_ViewBinding(final MineTitileTopViewHold target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw when the id is missing from source or has
    // the wrong type, so the layout must contain all five ids.
    target.mMineUserMsgView = Utils.findRequiredViewAsType(source, R.id.mMineUserMsgView, "field 'mMineUserMsgView'", MineUserMsgView.class);
    view = Utils.findRequiredView(source, R.id.ictetc_accumulate_points, "method 'clickmethod'");
    viewAccumulatePoints = view;
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread, so a fast double tap runs clickmethod once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickmethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ictetc_coupon, "method 'clickmethod'");
    viewCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickmethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ictetc_collection, "method 'clickmethod'");
    viewCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickmethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ictetc_footprint, "method 'clickmethod'");
    viewFootprint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickmethod(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineTitileTopViewHold target = this.target;
    // A second unbind throws IllegalStateException instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMineUserMsgView = null;

    // Removing each listener drops its reference to target, so the detached views no longer keep
    // the holder reachable.
    viewAccumulatePoints.setOnClickListener(null);
    viewAccumulatePoints = null;
    viewCoupon.setOnClickListener(null);
    viewCoupon = null;
    viewCollection.setOnClickListener(null);
    viewCollection = null;
    viewFootprint.setOnClickListener(null);
    viewFootprint = null;
  }
}
