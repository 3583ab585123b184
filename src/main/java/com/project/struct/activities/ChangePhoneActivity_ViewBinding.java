/*
 * Connects ChangePhoneActivity's fields and click handlers to the views in source: the code button
 * is both the sendcode field and the getcode trigger, while the submit button only triggers
 * updatePhone. The two clickable views are kept in fields so unbind can remove their listeners.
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

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  private View sendCodeView;
  private View updateView;

  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    view = Utils.findRequiredView(source, R.id.textView4, "field 'sendcode' and method 'getcode'");
    target.sendcode = Utils.castView(view, R.id.textView4, "field 'sendcode'", TextView.class);
    sendCodeView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, which adds to the isSendingCode
    // guard inside getcode.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getcode();
      }
    });
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.textView3, "method 'updatePhone'");
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updatePhone();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // A second unbind throws because target is already null; after the fields are cleared, the
    // click listeners are detached so the views no longer reach the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbar = null;
    target.sendcode = null;
    target.edtCode = null;
    target.edtPhone = null;

    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    updateView.setOnClickListener(null);
    updateView = null;
  }
}
