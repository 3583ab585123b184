/*
 * Connects ForgetPasswordActivity's ButterKnife-annotated fields and click methods to views inside
 * a given root view, and undoes that in unbind. The constructor looks up each required view by id,
 * casts it to the field's type and wires the two clickable views to nextstep and getcode. It keeps
 * its own references to those two views so unbind can detach their listeners after clearing the
 * target's fields.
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

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View textView3View;

  private View txtGetcodeView;

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.textView3, "field 'textView3' and method 'nextstep'");
    target.textView3 = Utils.castView(view, R.id.textView3, "field 'textView3'", TextView.class);
    textView3View = view;
    // DebouncingOnClickListener collapses rapid repeated clicks, so a double tap does not call
    // nextstep twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextstep();
      }
    });
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    view = Utils.findRequiredView(source, R.id.txtGetcode, "field 'txtGetcode' and method 'getcode'");
    target.txtGetcode = Utils.castView(view, R.id.txtGetcode, "field 'txtGetcode'", TextView.class);
    txtGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getcode();
      }
    });
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", EditText.class);
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView3 = null;
    target.mNavbar = null;
    target.txtGetcode = null;
    target.edtPhone = null;
    target.edtCode = null;

    textView3View.setOnClickListener(null);
    textView3View = null;
    txtGetcodeView.setOnClickListener(null);
    txtGetcodeView = null;
  }
}
