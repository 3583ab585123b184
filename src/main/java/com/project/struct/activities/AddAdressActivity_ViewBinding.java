/*
 * Wires AddAdressActivity to its layout. Seven view fields are looked up and type-checked, and
 * three views (the save button, the default switch and the address row) all send their clicks to
 * the same oNsaveAddress method.
 */
package com.project.struct.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.MyItemTwoTextview;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.ViewSwitch;
import com.wangyi.jufeng.R;

/**
 * Butter Knife binding for AddAdressActivity: the constructor fills its view fields and click handlers,
 * and unbind() reverses both. A required view missing from the layout throws at bind time.
 */
public class AddAdressActivity_ViewBinding implements Unbinder {
  private AddAdressActivity target;

  /**
   * Kept only so that unbind can remove the click listeners. The address row has a listener but no
   * field on the target.
   */
  private View viewTvSaveAddress;

  private View viewViewSwitchSetDefault;

  private View viewRelaAddress;

  public AddAdressActivity_ViewBinding(final AddAdressActivity target, View source) {
    this.target = target;

    View view;
    // The description strings appear only in the exception message when a view is absent or of the
    // wrong type.
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.myItemTwoTextview1 = Utils.findRequiredViewAsType(source, R.id.myItemTwoTextview1, "field 'myItemTwoTextview1'", MyItemTwoTextview.class);
    target.myItemTwoTextview2 = Utils.findRequiredViewAsType(source, R.id.myItemTwoTextview2, "field 'myItemTwoTextview2'", MyItemTwoTextview.class);
    target.myItemTwoTextview4 = Utils.findRequiredViewAsType(source, R.id.myItemTwoTextview4, "field 'myItemTwoTextview4'", MyItemTwoTextview.class);
    view = Utils.findRequiredView(source, R.id.tvSaveAddress, "field 'tvSaveAddress' and method 'oNsaveAddress'");
    target.tvSaveAddress = Utils.castView(view, R.id.tvSaveAddress, "field 'tvSaveAddress'", TextView.class);
    viewTvSaveAddress = view;
    // Debouncing drops further clicks until the main thread has handled the current one, so a
    // quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // One handler serves three views, so oNsaveAddress has to branch on the view it receives,
        // e.g. on its id.
        target.oNsaveAddress(p0);
      }
    });
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.viewSwitch_set_default, "field 'viewSwitchSetDefault' and method 'oNsaveAddress'");
    target.viewSwitchSetDefault = Utils.castView(view, R.id.viewSwitch_set_default, "field 'viewSwitchSetDefault'", ViewSwitch.class);
    viewViewSwitchSetDefault = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oNsaveAddress(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relaAddress, "method 'oNsaveAddress'");
    viewRelaAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oNsaveAddress(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAdressActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first one clears
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the target no longer holds on to the layout's views.
    target.mNavbar = null;
    target.myItemTwoTextview1 = null;
    target.myItemTwoTextview2 = null;
    target.myItemTwoTextview4 = null;
    target.tvSaveAddress = null;
    target.txtAddress = null;
    target.viewSwitchSetDefault = null;

    // The listeners are removed because each anonymous listener holds a reference to the target.
    viewTvSaveAddress.setOnClickListener(null);
    viewTvSaveAddress = null;
    viewViewSwitchSetDefault.setOnClickListener(null);
    viewViewSwitchSetDefault = null;
    viewRelaAddress.setOnClickListener(null);
    viewRelaAddress = null;
  }
}
