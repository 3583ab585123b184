/*
 * Connects MineBottomViewHold's fields to views in its inflated layout by id, and makes the four
 * feature entries call clickmethod and mid_my_order call myorder. Each required lookup throws when
 * the id is missing or the view has another type. unbind undoes this work: it nulls the target's
 * fields, removes the click listeners, and can run only once.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.ItemMineFeture;
import com.project.struct.views.widget.ItemMineIcTeIc;
import com.wangyi.jufeng.R;
import com.youth.banner.Banner;

public class MineBottomViewHold_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees this and throws.
   */
  private MineBottomViewHold target;

  /**
   * Each clickable view is kept so that unbind can remove its listener. mid_my_order has no field
   * in the target, so viewMyOrder is its only reference.
   */
  private View viewAccumulatePoints;

  private View viewCoupon;

  private View viewCollection;

  private View viewFootprint;

  private View viewMyOrder;

  public MineBottomViewHold_ViewBinding(MineBottomViewHold target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The description string names both the field and the method, so a missing view reports
    // everything that depended on it.
    view = Utils.findRequiredView(source, R.id.ictetc_accumulate_points, "field 'ictetcAccumulatePoints' and method 'clickmethod'");
    target.ictetcAccumulatePoints = Utils.castView(view, R.id.ictetc_accumulate_points, "field 'ictetcAccumulatePoints'", ItemMineFeture.class);
    viewAccumulatePoints = view;
    // Forwards the tapped view to clickmethod, which chooses the action from the view's id. The
    // debouncing base class drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickmethod(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ictetc_coupon, "field 'ictetcCoupon' and method 'clickmethod'");
    target.ictetcCoupon = Utils.castView(view, R.id.ictetc_coupon, "field 'ictetcCoupon'", ItemMineFeture.class);
    viewCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickmethod(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ictetc_collection, "field 'ictetcCollection' and method 'clickmethod'");
    target.ictetcCollection = Utils.castView(view, R.id.ictetc_collection, "field 'ictetcCollection'", ItemMineFeture.class);
    viewCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickmethod(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ictetc_footprint, "field 'ictetcFootprint' and method 'clickmethod'");
    target.ictetcFootprint = Utils.castView(view, R.id.ictetc_footprint, "field 'ictetcFootprint'", ItemMineFeture.class);
    viewFootprint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickmethod(v);
      }
    });
    // These views get only field assignments here; their taps are wired in
    // MineBottomViewHold.initViews through setOnclickItemListener.
    target.itemIconTextView1 = Utils.findRequiredViewAsType(source, R.id.itemIconTextView1, "field 'itemIconTextView1'", ItemMineIcTeIc.class);
    target.itemIconTextView2 = Utils.findRequiredViewAsType(source, R.id.itemIconTextView2, "field 'itemIconTextView2'", ItemMineIcTeIc.class);
    target.itemIconTextView3 = Utils.findRequiredViewAsType(source, R.id.itemIconTextView3, "field 'itemIconTextView3'", ItemMineIcTeIc.class);
    target.itemIconTextView4 = Utils.findRequiredViewAsType(source, R.id.itemIconTextView4, "field 'itemIconTextView4'", ItemMineIcTeIc.class);
    target.itemIconTextView5 = Utils.findRequiredViewAsType(source, R.id.itemIconTextView5, "field 'itemIconTextView5'", ItemMineIcTeIc.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.mid_my_order, "method 'myorder'");
    viewMyOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myorder();
      }
    });
  }

  @Override
  public void unbind() {
    MineBottomViewHold target = this.target;
    // Calling unbind twice throws IllegalStateException instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ictetcAccumulatePoints = null;
    target.ictetcCoupon = null;
    target.ictetcCollection = null;
    target.ictetcFootprint = null;
    target.itemIconTextView1 = null;
    target.itemIconTextView2 = null;
    target.itemIconTextView3 = null;
    target.itemIconTextView4 = null;
    target.itemIconTextView5 = null;
    target.mBanner = null;

    // Removing the listeners stops the views from calling back into the target after its fields
    // have been nulled.
    viewAccumulatePoints.setOnClickListener(null);
    viewAccumulatePoints = null;
    viewCoupon.setOnClickListener(null);
    viewCoupon = null;
    viewCollection.setOnClickListener(null);
    viewCollection = null;
    viewFootprint.setOnClickListener(null);
    viewFootprint = null;
    viewMyOrder.setOnClickListener(null);
    viewMyOrder = null;
  }
}
