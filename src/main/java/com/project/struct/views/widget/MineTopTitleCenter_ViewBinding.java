/*
 * Generated ButterKnife binding for MineTopTitleCenter: the constructor finds each child by id in
 * the inflated layout, casts it to the field's type and stores it in the target. Four of these
 * views also get a debouncing click listener that calls target.onLoginClick, which sorts them by
 * id. unbind clears the target's fields and those listeners and may run only once.
 */
package com.project.struct.views.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class MineTopTitleCenter_ViewBinding implements Unbinder {
  private MineTopTitleCenter target;

  /**
   * Each clickable view is kept here so unbind can still detach its listener after the target's
   * fields are nulled.
   */
  private View viewTvSvip;

  private View viewTvSvipTrail;

  private View viewTvInviteCode;

  private View viewTvLogin;

  /**
   * Every id must exist in source; the description string names the field in the error ButterKnife
   * raises when a view is missing or has the wrong type.
   */
  public MineTopTitleCenter_ViewBinding(final MineTopTitleCenter target, View source) {
    this.target = target;

    View view;
    target.rlVisitor = Utils.findRequiredViewAsType(source, R.id.rl_visitor, "field 'rlVisitor'", RelativeLayout.class);
    target.rlUserInfo = Utils.findRequiredViewAsType(source, R.id.rl_userInfo, "field 'rlUserInfo'", RelativeLayout.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    // The view is found once, then cast, stored and given a listener, because it serves as both a
    // field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_svip, "field 'tvSvip' and method 'onLoginClick'");
    target.tvSvip = Utils.castView(view, R.id.tv_svip, "field 'tvSvip'", TextView.class);
    viewTvSvip = view;
    // DebouncingOnClickListener ignores rapid repeated clicks before passing the click on through
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLoginClick(clickedView);
      }
    });
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_svip_trial, "field 'tvSvipTrail' and method 'onLoginClick'");
    target.tvSvipTrail = Utils.castView(view, R.id.tv_svip_trial, "field 'tvSvipTrail'", TextView.class);
    viewTvSvipTrail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLoginClick(clickedView);
      }
    });
    target.tvSvipTrialTime = Utils.findRequiredViewAsType(source, R.id.tv_svip_trial_time, "field 'tvSvipTrialTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_invite_code, "field 'tvInviteCode' and method 'onLoginClick'");
    target.tvInviteCode = Utils.castView(view, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    viewTvInviteCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLoginClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onLoginClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLoginClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MineTopTitleCenter target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlVisitor = null;
    target.rlUserInfo = null;
    target.tvNick = null;
    target.tvSvip = null;
    target.tvGrade = null;
    target.tvSvipTrail = null;
    target.tvSvipTrialTime = null;
    target.tvInviteCode = null;
    target.tvLogin = null;

    // Removing the listeners stops the views from calling back into a target whose fields are now
    // null.
    viewTvSvip.setOnClickListener(null);
    viewTvSvip = null;
    viewTvSvipTrail.setOnClickListener(null);
    viewTvSvipTrail = null;
    viewTvInviteCode.setOnClickListener(null);
    viewTvInviteCode = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
  }
}
