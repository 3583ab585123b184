/*
 * Wires MyCenterGoShoppingActivity to its layout. The nav bar and five ItemIconTextIconMine rows
 * are looked up in the given root and stored on the target, and every row's click goes to
 * target.clickmethod with the clicked view. Each row view is also kept in a field here, so
 * unbind() can detach its listener after the target's fields are nulled. Every lookup is required,
 * so a missing id or wrong type throws during construction.
 */
package com.project.struct.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.ItemIconTextIconMine;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

/**
 * Butter Knife binding for MyCenterGoShoppingActivity: the constructor fills its view fields and click handlers,
 * and unbind() reverses both. A required view missing from the layout throws at bind time.
 */
public class MyCenterGoShoppingActivity_ViewBinding implements Unbinder {
  private MyCenterGoShoppingActivity target;

  /**
   * Held only for unbind(): the target's own field is cleared first, so this is the remaining
   * handle for removing the listener. The same holds for the four fields below.
   */
  private View viewItemIconTextIcon1;

  private View viewItemIconTextIcon2;

  private View viewItemIconTextIcon3;

  private View viewItemIconTextIcon4;

  private View viewItemIconTextIcon5;

  public MyCenterGoShoppingActivity_ViewBinding(final MyCenterGoShoppingActivity target, View source) {
    this.target = target;

    // Reused for each row: the view is found, cast into the target's field, remembered here, then
    // given a listener.
    View view;
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    // The description string goes into the exception text when the view is missing, naming both
    // the field and the method that need it.
    view = Utils.findRequiredView(source, R.id.itemIconTextIcon1, "field 'itemIconTextIconCollect' and method 'clickmethod'");
    target.itemIconTextIconCollect = Utils.castView(view, R.id.itemIconTextIcon1, "field 'itemIconTextIconCollect'", ItemIconTextIconMine.class);
    viewItemIconTextIcon1 = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a fast double tap
    // reaches clickmethod once. All five rows share clickmethod, so it has to tell them apart from
    // the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickmethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemIconTextIcon2, "field 'itemIconTextIconFoot' and method 'clickmethod'");
    target.itemIconTextIconFoot = Utils.castView(view, R.id.itemIconTextIcon2, "field 'itemIconTextIconFoot'", ItemIconTextIconMine.class);
    viewItemIconTextIcon2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickmethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemIconTextIcon3, "field 'itemIconTextIconAddress' and method 'clickmethod'");
    target.itemIconTextIconAddress = Utils.castView(view, R.id.itemIconTextIcon3, "field 'itemIconTextIconAddress'", ItemIconTextIconMine.class);
    viewItemIconTextIcon3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickmethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemIconTextIcon4, "field 'itemIconTextIconCoupon' and method 'clickmethod'");
    target.itemIconTextIconCoupon = Utils.castView(view, R.id.itemIconTextIcon4, "field 'itemIconTextIconCoupon'", ItemIconTextIconMine.class);
    viewItemIconTextIcon4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickmethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemIconTextIcon5, "field 'itemIconTextIconIntegral' and method 'clickmethod'");
    target.itemIconTextIconIntegral = Utils.castView(view, R.id.itemIconTextIcon5, "field 'itemIconTextIconIntegral'", ItemIconTextIconMine.class);
    viewItemIconTextIcon5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickmethod(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCenterGoShoppingActivity target = this.target;
    // A second call throws because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbar = null;
    target.itemIconTextIconCollect = null;
    target.itemIconTextIconFoot = null;
    target.itemIconTextIconAddress = null;
    target.itemIconTextIconCoupon = null;
    target.itemIconTextIconIntegral = null;

    // The anonymous listeners capture target, so removing them stops these views from holding
    // references back to the activity.
    viewItemIconTextIcon1.setOnClickListener(null);
    viewItemIconTextIcon1 = null;
    viewItemIconTextIcon2.setOnClickListener(null);
    viewItemIconTextIcon2 = null;
    viewItemIconTextIcon3.setOnClickListener(null);
    viewItemIconTextIcon3 = null;
    viewItemIconTextIcon4.setOnClickListener(null);
    viewItemIconTextIcon4 = null;
    viewItemIconTextIcon5.setOnClickListener(null);
    viewItemIconTextIcon5 = null;
  }
}
