/*
 * Binds the nav bar, the code field and the submit button of EnterInviteCodeActivity, and routes
 * submit taps to submit(); unbind clears the fields and then the listener.
 */
package com.project.struct.activities.memberShareProfit;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

/**
 * Butter Knife binding for EnterInviteCodeActivity: the constructor fills its view fields and click handlers,
 * and unbind() reverses both. A required view missing from the layout throws at bind time.
 */
public class EnterInviteCodeActivity_ViewBinding implements Unbinder {
  private EnterInviteCodeActivity target;

  private View viewTxtSubmit;

  public EnterInviteCodeActivity_ViewBinding(final EnterInviteCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.edtInviteCode = Utils.findRequiredViewAsType(source, R.id.edtInviteCode, "field 'edtInviteCode'", EditText.class);
    // The submit view is found once and serves both as the txtSubmit field and as the click source
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.txtSubmit, "field 'txtSubmit' and method 'submit'");
    target.txtSubmit = Utils.castView(view, R.id.txtSubmit, "field 'txtSubmit'", TextView.class);
    viewTxtSubmit = view;
    // The debouncing listener keeps a fast double tap from calling submit twice, so only one
    // request is sent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    EnterInviteCodeActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbar = null;
    target.edtInviteCode = null;
    target.txtSubmit = null;

    viewTxtSubmit.setOnClickListener(null);
    viewTxtSubmit = null;
  }
}
