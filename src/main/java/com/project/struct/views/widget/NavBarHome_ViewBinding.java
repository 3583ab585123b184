package com.project.struct.views.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class NavBarHome_ViewBinding implements Unbinder {
  private NavBarHome target;

  private View itemIconMessageView;

  private View itemIconSignView;

  private View flSearchView;

  private View staticRuleView;

  public NavBarHome_ViewBinding(final NavBarHome target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.itemIconMessage, "field 'itemIconMessage' and method 'onMenuClick'");
    target.itemIconMessage = Utils.castView(view, R.id.itemIconMessage, "field 'itemIconMessage'", ItemNewHomeIcTeIc.class);
    itemIconMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemIconSign, "field 'itemIconSign' and method 'onMenuClick'");
    target.itemIconSign = Utils.castView(view, R.id.itemIconSign, "field 'itemIconSign'", ItemNewHomeIcTeIc.class);
    itemIconSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    target.llLogo = Utils.findRequiredViewAsType(source, R.id.ll_logo, "field 'llLogo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_search, "field 'flSearch' and method 'onMenuClick'");
    target.flSearch = Utils.castView(view, R.id.fl_search, "field 'flSearch'", FrameLayout.class);
    flSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    target.topLogo = Utils.findRequiredViewAsType(source, R.id.topLogo, "field 'topLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_tab_static_rule, "method 'onMenuClick'");
    staticRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NavBarHome target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIconMessage = null;
    target.itemIconSign = null;
    target.llLogo = null;
    target.flSearch = null;
    target.topLogo = null;

    itemIconMessageView.setOnClickListener(null);
    itemIconMessageView = null;
    itemIconSignView.setOnClickListener(null);
    itemIconSignView = null;
    flSearchView.setOnClickListener(null);
    flSearchView = null;
    staticRuleView.setOnClickListener(null);
    staticRuleView = null;
  }
}
