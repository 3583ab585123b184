/*
 * Connects RegisterActivity's annotated view fields and click methods to the inflated layout. The
 * constructor looks up each view in source, stores it in the matching activity field, and attaches
 * a DebouncingOnClickListener that calls selectXieyi, xieyi, eye, getcode or registUser on the
 * activity. The clicked views are also kept here so that unbind can clear the activity's fields
 * and detach every listener. unbind may run only once per binding.
 */
package com.project.struct.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind, and is null afterwards, which is how a second unbind
   * call is detected.
   */
  private RegisterActivity target;

  /**
   * Each of these View fields keeps a clicked view so that unbind can remove its listener after
   * the activity's own field is nulled; registUserView has no matching activity field.
   */
  private View imgSeltView;

  private View txtXieyiView;

  private View imgEyeView;

  private View txtGetcodeView;

  private View registUserView;

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    // findRequiredView throws if source has no view with this id, and the quoted description names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.imgSelt, "field 'imgSelt' and method 'selectXieyi'");
    // castView throws if the view found above is not an ImageView, so a layout change in view type
    // fails at bind time rather than at first use.
    target.imgSelt = Utils.castView(view, R.id.imgSelt, "field 'imgSelt'", ImageView.class);
    imgSeltView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectXieyi();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtXieyi, "field 'txtXieyi' and method 'xieyi'");
    target.txtXieyi = Utils.castView(view, R.id.txtXieyi, "field 'txtXieyi'", TextView.class);
    txtXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.xieyi();
      }
    });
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
    view = Utils.findRequiredView(source, R.id.txtGetcode, "field 'txtGetcode' and method 'getcode'");
    target.txtGetcode = Utils.castView(view, R.id.txtGetcode, "field 'txtGetcode'", TextView.class);
    txtGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getcode();
      }
    });
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", EditText.class);
    // textView3 only triggers registUser, and the activity keeps no field for it, so only the view
    // for the listener is stored.
    view = Utils.findRequiredView(source, R.id.textView3, "method 'registUser'");
    registUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.registUser();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // target is read and cleared before anything else, so any later unbind call throws here
    // instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbar = null;
    target.imgSelt = null;
    target.txtXieyi = null;
    target.imgEye = null;
    target.edtPassword = null;
    target.txtGetcode = null;
    target.edtPhone = null;
    target.edtCode = null;

    // Removing the listeners matters because each anonymous listener captures the activity;
    // leaving them attached would keep it reachable from its views.
    imgSeltView.setOnClickListener(null);
    imgSeltView = null;
    txtXieyiView.setOnClickListener(null);
    txtXieyiView = null;
    imgEyeView.setOnClickListener(null);
    imgEyeView = null;
    txtGetcodeView.setOnClickListener(null);
    txtGetcodeView = null;
    registUserView.setOnClickListener(null);
    registUserView = null;
  }
}
