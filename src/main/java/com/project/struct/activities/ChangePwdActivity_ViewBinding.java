/*
 * Binds the password-change screen's views onto the activity's fields and sends taps on one view
 * to changePassword, then undoes both in unbind. The constructor looks up each required view in
 * source by id and fails if one is missing or has the wrong type. unbind may run only once,
 * because a second call finds target null and throws.
 */
package com.project.struct.activities;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View viewChangePassword;

  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.edtoldPwd = Utils.findRequiredViewAsType(source, R.id.edtoldPwd, "field 'edtoldPwd'", EditText.class);
    target.edtnewPwd = Utils.findRequiredViewAsType(source, R.id.edtnewPwd, "field 'edtnewPwd'", EditText.class);
    target.edtsurePwd = Utils.findRequiredViewAsType(source, R.id.edtsurePwd, "field 'edtsurePwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.textView3, "method 'changePassword'");
    viewChangePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changePassword();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.mNavbar = null;
    target.edtoldPwd = null;
    target.edtnewPwd = null;
    target.edtsurePwd = null;

    viewChangePassword.setOnClickListener(null);
    viewChangePassword = null;
  }
}
