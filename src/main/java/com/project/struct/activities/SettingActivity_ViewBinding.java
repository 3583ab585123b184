/*
 * Binds SettingActivity's view fields to their layout ids and routes clicks: both switches call
 * setswitch and the exit text calls exitLogin, each through a DebouncingOnClickListener. The three
 * clickable views are also kept here so that unbind can remove their listeners.
 */
package com.project.struct.activities;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.ItemIconTextIcon;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.ViewSwitch;
import com.wangyi.jufeng.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * These references exist only so that unbind can detach the click listeners it set on these
   * views.
   */
  private View smallPicSwitchView;

  private View pushSwitchView;

  private View exitLoginView;

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    View view;
    target.txtCachnum = Utils.findRequiredViewAsType(source, R.id.txtCachnum, "field 'txtCachnum'", TextView.class);
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.itemIconTextIcon3 = Utils.findRequiredViewAsType(source, R.id.itemIconTextIcon3, "field 'itemIconTextIcon3'", ItemIconTextIcon.class);
    target.itemIconTextIcon1 = Utils.findRequiredViewAsType(source, R.id.itemIconTextIcon1, "field 'itemIconTextIcon1'", ItemIconTextIcon.class);
    target.itemIconTextIcon2 = Utils.findRequiredViewAsType(source, R.id.itemIconTextIcon2, "field 'itemIconTextIcon2'", ItemIconTextIcon.class);
    // findRequiredView followed by castView keeps the plain View for the listener and gives the
    // activity a typed field, with both calls failing early on a missing id or wrong type.
    view = Utils.findRequiredView(source, R.id.mySwitchopensmallpic, "field 'mySwitchopensmallpic' and method 'setswitch'");
    target.mySwitchopensmallpic = Utils.castView(view, R.id.mySwitchopensmallpic, "field 'mySwitchopensmallpic'", ViewSwitch.class);
    smallPicSwitchView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the previous click
    // has been handled, so a fast double tap does not toggle the switch twice or send two push
    // updates.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setswitch(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mySwitnotifi, "field 'mySwitnotifi' and method 'setswitch'");
    target.mySwitnotifi = Utils.castView(view, R.id.mySwitnotifi, "field 'mySwitnotifi'", ViewSwitch.class);
    pushSwitchView = view;
    // Both switches share setswitch, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setswitch(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView200, "field 'txtExit' and method 'exitLogin'");
    target.txtExit = Utils.castView(view, R.id.textView200, "field 'txtExit'", TextView.class);
    exitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exitLogin();
      }
    });
    target.relaClearup = Utils.findRequiredViewAsType(source, R.id.relaClearup, "field 'relaClearup'", RelativeLayout.class);
  }

  /**
   * A second call throws. The activity's fields are set to null first, then each listener is
   * removed so the views no longer reference the activity.
   */
  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCachnum = null;
    target.mNavbar = null;
    target.itemIconTextIcon3 = null;
    target.itemIconTextIcon1 = null;
    target.itemIconTextIcon2 = null;
    target.mySwitchopensmallpic = null;
    target.mySwitnotifi = null;
    target.txtExit = null;
    target.relaClearup = null;

    smallPicSwitchView.setOnClickListener(null);
    smallPicSwitchView = null;
    pushSwitchView.setOnClickListener(null);
    pushSwitchView = null;
    exitLoginView.setOnClickListener(null);
    exitLoginView = null;
  }
}
