/*
 * Looks up the one nav bar by id and stores it in WebViewErrorActivity's field; unbind sets it
 * back to null.
 */
package com.project.struct.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

/**
 * Butter Knife binding for WebViewErrorActivity: the constructor fills its view fields and click handlers,
 * and unbind() reverses both. A required view missing from the layout throws at bind time.
 */
public class WebViewErrorActivity_ViewBinding implements Unbinder {
  private WebViewErrorActivity target;

  public WebViewErrorActivity_ViewBinding(final WebViewErrorActivity target, View source) {
    this.target = target;

    // The view must be a NavBar2; otherwise the lookup throws naming the field.
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
  }

  @Override
  public void unbind() {
    WebViewErrorActivity target = this.target;
    // Bindings are single-use: a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbar = null;
  }
}
