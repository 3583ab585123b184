/*
 * Fills WebPrivacyActivity's nav bar and web view fields from the root view by id; there are no
 * listeners here, so unbind only nulls the two fields.
 */
package com.project.struct.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.tencent.smtt.sdk.WebView;
import com.wangyi.jufeng.R;

/**
 * Butter Knife binding for WebPrivacyActivity: the constructor fills its view fields and click handlers,
 * and unbind() reverses both. A required view missing from the layout throws at bind time.
 */
public class WebPrivacyActivity_ViewBinding implements Unbinder {
  private WebPrivacyActivity target;

  public WebPrivacyActivity_ViewBinding(final WebPrivacyActivity target, View source) {
    this.target = target;

    // The view must also be of the given class, otherwise the lookup throws with the field name in
    // its message.
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebPrivacyActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbar = null;
    target.mWebView = null;
  }
}
