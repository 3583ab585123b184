/*
 * Binds the navigation bar and web view of ShowHtmlJsonActivity from the given root view, and each
 * lookup fails if its id is absent or the view has another type. unbind clears both fields, and a
 * second unbind throws because target is already null.
 */
package com.project.struct.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.tencent.smtt.sdk.WebView;
import com.wangyi.jufeng.R;

public class ShowHtmlJsonActivity_ViewBinding implements Unbinder {
  private ShowHtmlJsonActivity target;

  public ShowHtmlJsonActivity_ViewBinding(ShowHtmlJsonActivity target, View source) {
    this.target = target;

    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.BBCCWebview = Utils.findRequiredViewAsType(source, R.id.BBCC_webview, "field 'BBCCWebview'", WebView.class);
  }

  @Override
  public void unbind() {
    ShowHtmlJsonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbar = null;
    target.BBCCWebview = null;
  }
}
