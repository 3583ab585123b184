/*
 * Connects BindPhoneActivity's view fields and click handlers to the inflated layout, and
 * disconnects them again. The constructor looks up each required view in source and stores it in
 * the matching activity field. For clickable views it keeps the view locally and installs a
 * DebouncingOnClickListener that forwards to selectXieyi, eye, getcode, registUser or xieyi.
 * unbind reverses all of this by clearing the target reference, every field and every listener,
 * and it must run at most once.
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

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, where a null value means the bindings are already gone and a second call
   * throws.
   */
  private BindPhoneActivity target;

  /**
   * These views are kept only so that unbind can remove the click listeners from the same view
   * objects.
   */
  private View imgSeltView;
  private View imgEyeView;
  private View txtGetcodeView;
  private View subMitView;
  private View tvYisiView;
  private View tvPintaiView;
  private View tvExplainView;

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups fail with the quoted description when the layout lacks the id or
    // the view has another type, so layout ids and field types must stay in step.
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    view = Utils.findRequiredView(source, R.id.imgSelt, "field 'imgSelt' and method 'selectXieyi'");
    target.imgSelt = Utils.castView(view, R.id.imgSelt, "field 'imgSelt'", ImageView.class);
    imgSeltView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one tap leads to a single handler
    // call.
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
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.textView3, "field 'subMit' and method 'registUser'");
    target.subMit = Utils.castView(view, R.id.textView3, "field 'subMit'", TextView.class);
    subMitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registUser();
      }
    });
    // The three link views share xieyi and pass the clicked view, which xieyi switches on by id.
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
    // tvAllert and tvBindPhone get no handlers here, and the activity's initViews sets their
    // behaviour.
    target.tvAllert = Utils.findRequiredViewAsType(source, R.id.tvAllert, "field 'tvAllert'", TextView.class);
    target.tvBindPhone = Utils.findRequiredViewAsType(source, R.id.tv_bind_phone, "field 'tvBindPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // Target is read once and nulled first, so a repeated unbind fails at once instead of clearing
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbar = null;
    target.imgSelt = null;
    target.imgEye = null;
    target.edtPassword = null;
    target.txtGetcode = null;
    target.edtPhone = null;
    target.edtCode = null;
    target.subMit = null;
    target.tvYisi = null;
    target.tvPintai = null;
    target.tvExplain = null;
    target.tvAllert = null;
    target.tvBindPhone = null;

    imgSeltView.setOnClickListener(null);
    imgSeltView = null;
    imgEyeView.setOnClickListener(null);
    imgEyeView = null;
    txtGetcodeView.setOnClickListener(null);
    txtGetcodeView = null;
    subMitView.setOnClickListener(null);
    subMitView = null;
    tvYisiView.setOnClickListener(null);
    tvYisiView = null;
    tvPintaiView.setOnClickListener(null);
    tvPintaiView = null;
    tvExplainView.setOnClickListener(null);
    tvExplainView = null;
  }
}
