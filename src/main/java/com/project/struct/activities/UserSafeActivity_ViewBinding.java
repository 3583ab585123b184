/*
 * Binds three fields of UserSafeActivity and attaches one debouncing listener to each of four menu
 * views, all forwarding to onItemClick, which tells them apart by view id. Those four views are
 * kept only in this class, so unbind() can detach their listeners after clearing the target's
 * fields.
 */
package com.project.struct.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

/**
 * Butter Knife binding for UserSafeActivity: the constructor fills its view fields and click handlers,
 * and unbind() reverses both. A required view missing from the layout throws at bind time.
 */
public class UserSafeActivity_ViewBinding implements Unbinder {
  private UserSafeActivity target;

  /**
   * The activity has no fields for the menu views; these references are the only way unbind()
   * reaches them.
   */
  private View viewTvChangePwd;

  private View viewTvChangePhone;

  private View viewTvCancelAccount;

  private View viewTvSetPassword;

  public UserSafeActivity_ViewBinding(final UserSafeActivity target, View source) {
    this.target = target;

    View view;
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", EditText.class);
    // The description mentions only the method, so a missing view is reported as onItemClick
    // lacking its view.
    view = Utils.findRequiredView(source, R.id.tvChangePwd, "method 'onItemClick'");
    viewTvChangePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onItemClick can switch on its id.
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChangePhone, "method 'onItemClick'");
    viewTvChangePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancelAccount, "method 'onItemClick'");
    viewTvCancelAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSetPassword, "method 'onItemClick'");
    viewTvSetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserSafeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind() throws at the check above instead of touching
    // cleared views.
    this.target = null;

    target.mNavbar = null;
    target.tvPhone = null;
    target.edtPassword = null;

    // Each listener holds target; removing them lets the activity be collected even if the views
    // outlive it.
    viewTvChangePwd.setOnClickListener(null);
    viewTvChangePwd = null;
    viewTvChangePhone.setOnClickListener(null);
    viewTvChangePhone = null;
    viewTvCancelAccount.setOnClickListener(null);
    viewTvCancelAccount = null;
    viewTvSetPassword.setOnClickListener(null);
    viewTvSetPassword = null;
  }
}
