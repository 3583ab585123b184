/*
 * Looks up the login screen's views in the given root view, stores them in LoginNewActivity's
 * fields, and routes clicks on six of them to the activity's handlers; unbind later clears all of
 * it. The constructor needs a view tree that already holds every listed id, because each lookup is
 * required and fails on a missing or mistyped view. Five of the six clickable views call xieyi
 * with the clicked view, so that method has only the view to tell them apart; imgSelt alone goes
 * to selectXieyi. unbind may run only once and undoes everything the constructor set.
 */
package com.project.struct.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.LoginNavBar;
import com.project.struct.views.widget.ViewSwitch;
import com.wangyi.jufeng.R;

public class LoginNewActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; it is set to null on unbind, which marks the
   * binding as spent.
   */
  private LoginNewActivity target;

  /**
   * Each view* field holds a clickable view apart from the activity's field so that unbind can
   * still remove its listener; rl_phone_login has no activity field, so this is its only
   * reference.
   */
  private View viewRlPhoneLogin;

  private View viewTvYisi;

  private View viewTvPintai;

  private View viewTvExplain;

  private View viewImgSelt;

  private View viewMySwitnotifi;

  public LoginNewActivity_ViewBinding(final LoginNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so a layout change shows up at bind time rather than as a later null.
    target.loginBar = Utils.findRequiredViewAsType(source, R.id.loginBar, "field 'loginBar'", LoginNavBar.class);
    target.rvWechatPay = Utils.findRequiredViewAsType(source, R.id.constraintLayout2, "field 'rvWechatPay'", RelativeLayout.class);
    target.tvSelectPayTyep = Utils.findRequiredViewAsType(source, R.id.textView221, "field 'tvSelectPayTyep'", TextView.class);
    // The view is looked up once and used both for the field and for the listener; the description
    // names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tvYisi, "field 'tvYisi' and method 'xieyi'");
    target.tvYisi = Utils.castView(view, R.id.tvYisi, "field 'tvYisi'", TextView.class);
    viewTvYisi = view;
    // The debouncing listener drops a click that follows another too quickly, so a fast double tap
    // reaches xieyi once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.xieyi(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPintai, "field 'tvPintai' and method 'xieyi'");
    target.tvPintai = Utils.castView(view, R.id.tvPintai, "field 'tvPintai'", TextView.class);
    viewTvPintai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.xieyi(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvExplain, "field 'tvExplain' and method 'xieyi'");
    target.tvExplain = Utils.castView(view, R.id.tvExplain, "field 'tvExplain'", TextView.class);
    viewTvExplain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.xieyi(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSelt, "field 'imgSelt' and method 'selectXieyi'");
    target.imgSelt = Utils.castView(view, R.id.imgSelt, "field 'imgSelt'", ImageView.class);
    viewImgSelt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectXieyi();
      }
    });
    view = Utils.findRequiredView(source, R.id.mySwitnotifi, "field 'mySwitnotifi' and method 'xieyi'");
    target.mySwitnotifi = Utils.castView(view, R.id.mySwitnotifi, "field 'mySwitnotifi'", ViewSwitch.class);
    viewMySwitnotifi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.xieyi(v);
      }
    });
    // Bound only for its click, with no field in the activity.
    view = Utils.findRequiredView(source, R.id.rl_phone_login, "method 'xieyi'");
    viewRlPhoneLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.xieyi(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginNewActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginBar = null;
    target.rvWechatPay = null;
    target.tvSelectPayTyep = null;
    target.tvYisi = null;
    target.tvPintai = null;
    target.tvExplain = null;
    target.imgSelt = null;
    target.mySwitnotifi = null;

    // Removing the listeners means these views no longer hold anonymous listeners that reference
    // the activity.
    viewTvYisi.setOnClickListener(null);
    viewTvYisi = null;
    viewTvPintai.setOnClickListener(null);
    viewTvPintai = null;
    viewTvExplain.setOnClickListener(null);
    viewTvExplain = null;
    viewImgSelt.setOnClickListener(null);
    viewImgSelt = null;
    viewMySwitnotifi.setOnClickListener(null);
    viewMySwitnotifi = null;
    viewRlPhoneLogin.setOnClickListener(null);
    viewRlPhoneLogin = null;
  }
}
