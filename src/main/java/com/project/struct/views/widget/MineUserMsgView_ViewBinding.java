/*
 * Generated ButterKnife binding for MineUserMsgView: the constructor finds fifteen child views by
 * id in the inflated layout, casts each to its field type and assigns it to the target. Nine of
 * them also get a debouncing click listener that calls a handler on the target, and those nine
 * views are kept in this object so unbind can detach them. unbind nulls every field and listener
 * and throws if it is called again after the bindings have been cleared.
 */
package com.project.struct.views.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class MineUserMsgView_ViewBinding implements Unbinder {
  private MineUserMsgView target;

  /**
   * Each of these holds a clickable view so its listener can be removed after the target's
   * matching field has been cleared.
   */
  private View viewRelaShowUser;

  private View viewTxtGrade;

  private View viewBtnLogin;

  private View viewBtnRegist;

  private View viewLlSvip;

  private View viewIvMineSvipIntroduct;

  private View viewTvInviteCode;

  private View viewItemIconMessage;

  private View viewIvTrailTip;

  /**
   * Each id must exist in source with a view of the expected type, or the lookup fails with the
   * field description in its message.
   */
  public MineUserMsgView_ViewBinding(final MineUserMsgView target, View source) {
    this.target = target;

    View view;
    // relaShowUser is looked up once and serves as both field and click source; its clicks go to
    // setOnShowUserMsg.
    view = Utils.findRequiredView(source, R.id.relaShowUser, "field 'relaShowUser' and method 'setOnShowUserMsg'");
    target.relaShowUser = Utils.castView(view, R.id.relaShowUser, "field 'relaShowUser'", RelativeLayout.class);
    viewRelaShowUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setOnShowUserMsg(clickedView);
      }
    });
    target.topCiclePic = Utils.findRequiredViewAsType(source, R.id.topCiclePic, "field 'topCiclePic'", ImageView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.textView205, "field 'txtUserName'", TextView.class);
    // textView206 becomes txtGrade, and its clicks go to onGrideClick, the same handler used below
    // for ivMineSvipIntroduct and iv_trailTip.
    view = Utils.findRequiredView(source, R.id.textView206, "field 'txtGrade' and method 'onGrideClick'");
    target.txtGrade = Utils.castView(view, R.id.textView206, "field 'txtGrade'", TextView.class);
    viewTxtGrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGrideClick(clickedView);
      }
    });
    target.relaHideUser = Utils.findRequiredViewAsType(source, R.id.relaHideUser, "field 'relaHideUser'", RelativeLayout.class);
    target.topHCiclePic = Utils.findRequiredViewAsType(source, R.id.topHCiclePic, "field 'topHCiclePic'", ImageView.class);
    // button7 is stored as btnLogin and button8 as btnRegist; they route to onLogin and onRegist
    // respectively.
    view = Utils.findRequiredView(source, R.id.button7, "field 'btnLogin' and method 'onLogin'");
    target.btnLogin = Utils.castView(view, R.id.button7, "field 'btnLogin'", TextView.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLogin(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.button8, "field 'btnRegist' and method 'onRegist'");
    target.btnRegist = Utils.castView(view, R.id.button8, "field 'btnRegist'", TextView.class);
    viewBtnRegist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRegist(clickedView);
      }
    });
    // The whole ll_svip row is clickable, so a tap anywhere on it reaches onSvip, while
    // tvSvipContent inside it is bound only as a field.
    view = Utils.findRequiredView(source, R.id.ll_svip, "field 'llSvip' and method 'onSvip'");
    target.llSvip = Utils.castView(view, R.id.ll_svip, "field 'llSvip'", LinearLayout.class);
    viewLlSvip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSvip(clickedView);
      }
    });
    target.tvSvipContent = Utils.findRequiredViewAsType(source, R.id.tv_svip_content, "field 'tvSvipContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_mine_svip_introduct, "field 'ivMineSvipIntroduct' and method 'onGrideClick'");
    target.ivMineSvipIntroduct = Utils.castView(view, R.id.iv_mine_svip_introduct, "field 'ivMineSvipIntroduct'", ImageView.class);
    viewIvMineSvipIntroduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGrideClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_code, "field 'tv_invite_code' and method 'setOnInviteCode'");
    target.tv_invite_code = Utils.castView(view, R.id.tv_invite_code, "field 'tv_invite_code'", TextView.class);
    viewTvInviteCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setOnInviteCode(clickedView);
      }
    });
    // The layout view must be an ItemHomeIcTeIc, because the cast checks the type and fails
    // otherwise.
    view = Utils.findRequiredView(source, R.id.itemIconMessage, "field 'itemIconMessage' and method 'setMessageClick'");
    target.itemIconMessage = Utils.castView(view, R.id.itemIconMessage, "field 'itemIconMessage'", ItemHomeIcTeIc.class);
    viewItemIconMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setMessageClick(clickedView);
      }
    });
    // tv_trailTip is bound only as a field, while iv_trailTip next to it is also wired to
    // onGrideClick.
    target.tv_trailTip = Utils.findRequiredViewAsType(source, R.id.tv_trailTip, "field 'tv_trailTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_trailTip, "field 'iv_trailTip' and method 'onGrideClick'");
    target.iv_trailTip = Utils.castView(view, R.id.iv_trailTip, "field 'iv_trailTip'", ImageView.class);
    viewIvTrailTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGrideClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MineUserMsgView target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the target's references to views in the inflated layout.
    target.relaShowUser = null;
    target.topCiclePic = null;
    target.txtUserName = null;
    target.txtGrade = null;
    target.relaHideUser = null;
    target.topHCiclePic = null;
    target.btnLogin = null;
    target.btnRegist = null;
    target.llSvip = null;
    target.tvSvipContent = null;
    target.ivMineSvipIntroduct = null;
    target.tv_invite_code = null;
    target.itemIconMessage = null;
    target.tv_trailTip = null;
    target.iv_trailTip = null;

    // Detaching each listener stops later clicks from reaching a target whose fields are now null.
    viewRelaShowUser.setOnClickListener(null);
    viewRelaShowUser = null;
    viewTxtGrade.setOnClickListener(null);
    viewTxtGrade = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewBtnRegist.setOnClickListener(null);
    viewBtnRegist = null;
    viewLlSvip.setOnClickListener(null);
    viewLlSvip = null;
    viewIvMineSvipIntroduct.setOnClickListener(null);
    viewIvMineSvipIntroduct = null;
    viewTvInviteCode.setOnClickListener(null);
    viewTvInviteCode = null;
    viewItemIconMessage.setOnClickListener(null);
    viewItemIconMessage = null;
    viewIvTrailTip.setOnClickListener(null);
    viewIvTrailTip = null;
  }
}
