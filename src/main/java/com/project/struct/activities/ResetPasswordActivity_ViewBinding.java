/*
 * Connects ResetPasswordActivity's annotated fields and click methods to the inflated layout. The
 * constructor looks up each view, stores it in the activity, and attaches debounced listeners that
 * call eye, suereye and submit. unbind nulls the activity's fields and detaches the three
 * listeners, and it can succeed only once.
 */
package com.project.struct.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  /**
   * The clicked views are kept here so unbind can detach their listeners. submitView has no
   * activity field because submit is bound by method only.
   */
  private View imgEyeView;

  private View sureimgEyeView;

  private View submitView;

  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    // A missing id, or a view of the wrong type, makes these lookups throw, with the field or
    // method from the description string named in the error.
    view = Utils.findRequiredView(source, R.id.imgEye, "field 'imgEye' and method 'eye'");
    target.imgEye = Utils.castView(view, R.id.imgEye, "field 'imgEye'", ImageView.class);
    imgEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.eye();
      }
    });
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sureimgEye, "field 'sureimgEye' and method 'suereye'");
    target.sureimgEye = Utils.castView(view, R.id.sureimgEye, "field 'sureimgEye'", ImageView.class);
    sureimgEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.suereye();
      }
    });
    target.surePassword = Utils.findRequiredViewAsType(source, R.id.surePassword, "field 'surePassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submitTxt, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // target is cleared first, so a repeated unbind fails here instead of dereferencing nulled
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbar = null;
    target.imgEye = null;
    target.edtPassword = null;
    target.sureimgEye = null;
    target.surePassword = null;

    imgEyeView.setOnClickListener(null);
    imgEyeView = null;
    sureimgEyeView.setOnClickListener(null);
    sureimgEyeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
