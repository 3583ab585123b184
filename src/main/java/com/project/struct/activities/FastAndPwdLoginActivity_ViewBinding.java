/*
 * Wires the views of the fast and password login screen into the fields of FastAndPwdLoginActivity
 * and routes their clicks to its handler methods. The constructor runs once against the inflated
 * layout. It looks up each required view by id and assigns it to the activity. For clickable views
 * it also keeps a reference here so unbind can later detach the listener. unbind reverses both
 * steps, nulling the activity fields and the kept views, and may be called only once.
 */
package com.project.struct.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.LoginNavBar;
import com.project.struct.views.widget.TextAndRedLine;
import com.wangyi.jufeng.R;

public class FastAndPwdLoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set in the constructor and cleared by unbind, which uses its null
   * state to detect a second call.
   */
  private FastAndPwdLoginActivity target;

  /**
   * Views that received click listeners, kept only so unbind can remove those listeners.
   * tvLoginView holds the view found under the tvLoigin id.
   */
  private View imgSeltView;
  private View imgEyeView;
  private View txtGetcodeView;
  private View tvForgetPwdView;
  private View tvLoginView;
  private View tvYisiView;
  private View tvPintaiView;
  private View tvExplainView;

  public FastAndPwdLoginActivity_ViewBinding(final FastAndPwdLoginActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent from source or the view is not
    // of the given class. A layout that drops one of these ids therefore fails here at bind time,
    // not later with a null field.
    target.loginBar = Utils.findRequiredViewAsType(source, R.id.loginBar, "field 'loginBar'", LoginNavBar.class);
    target.trFastLogin = Utils.findRequiredViewAsType(source, R.id.trFastLogin, "field 'trFastLogin'", TextAndRedLine.class);
    target.trPwdLogin = Utils.findRequiredViewAsType(source, R.id.trPwdLogin, "field 'trPwdLogin'", TextAndRedLine.class);
    target.rvGetode = Utils.findRequiredViewAsType(source, R.id.rvGetode, "field 'rvGetode'", RelativeLayout.class);
    target.rvPassword = Utils.findRequiredViewAsType(source, R.id.rvPassword, "field 'rvPassword'", RelativeLayout.class);
    // A clickable view is fetched as a plain View first, then cast into the typed field, then
    // given a listener. The same view object is kept in imgSeltView for unbind.
    view = Utils.findRequiredView(source, R.id.imgSelt, "field 'imgSelt' and method 'selectXieyi'");
    target.imgSelt = Utils.castView(view, R.id.imgSelt, "field 'imgSelt'", ImageView.class);
    imgSeltView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls selectXieyi once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectXieyi();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgEye, "field 'imgEye' and method 'eye'");
    target.imgEye = Utils.castView(view, R.id.imgEye, "field 'imgEye'", ImageView.class);
    imgEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.eye();
      }
    });
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", EditText.class);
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
    target.edtVerification = Utils.findRequiredViewAsType(source, R.id.edtVerification, "field 'edtVerification'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvForgetPwd, "field 'tvForgetPwd' and method 'forgetpassword'");
    target.tvForgetPwd = Utils.castView(view, R.id.tvForgetPwd, "field 'tvForgetPwd'", TextView.class);
    tvForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetpassword();
      }
    });
    target.rvPlatXieyi = Utils.findRequiredViewAsType(source, R.id.rvPlatXieyi, "field 'rvPlatXieyi'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvLoigin, "field 'tvLoigin' and method 'login'");
    target.tvLoigin = Utils.castView(view, R.id.tvLoigin, "field 'tvLoigin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    // tvYisi, tvPintai and tvExplain all route to the same xieyi handler and pass the clicked
    // view, which lets the activity tell the three apart.
    view = Utils.findRequiredView(source, R.id.tvYisi, "field 'tvYisi' and method 'xieyi'");
    target.tvYisi = Utils.castView(view, R.id.tvYisi, "field 'tvYisi'", TextView.class);
    tvYisiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xieyi(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPintai, "field 'tvPintai' and method 'xieyi'");
    target.tvPintai = Utils.castView(view, R.id.tvPintai, "field 'tvPintai'", TextView.class);
    tvPintaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xieyi(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvExplain, "field 'tvExplain' and method 'xieyi'");
    target.tvExplain = Utils.castView(view, R.id.tvExplain, "field 'tvExplain'", TextView.class);
    tvExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xieyi(p0);
      }
    });
    target.tvLoginPhone = Utils.findRequiredViewAsType(source, R.id.tv_login_phone, "field 'tvLoginPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first makes a repeated unbind throw instead of
    // clearing twice.
    FastAndPwdLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginBar = null;
    target.trFastLogin = null;
    target.trPwdLogin = null;
    target.rvGetode = null;
    target.rvPassword = null;
    target.imgSelt = null;
    target.imgEye = null;
    target.edtPassword = null;
    target.txtGetcode = null;
    target.edtPhone = null;
    target.edtVerification = null;
    target.tvForgetPwd = null;
    target.rvPlatXieyi = null;
    target.tvLoigin = null;
    target.tvYisi = null;
    target.tvPintai = null;
    target.tvExplain = null;
    target.tvLoginPhone = null;

    // Detaching the listeners drops the anonymous classes' references to the activity, so these
    // views no longer keep it reachable.
    imgSeltView.setOnClickListener(null);
    imgSeltView = null;
    imgEyeView.setOnClickListener(null);
    imgEyeView = null;
    txtGetcodeView.setOnClickListener(null);
    txtGetcodeView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvYisiView.setOnClickListener(null);
    tvYisiView = null;
    tvPintaiView.setOnClickListener(null);
    tvPintaiView = null;
    tvExplainView.setOnClickListener(null);
    tvExplainView = null;
  }
}
