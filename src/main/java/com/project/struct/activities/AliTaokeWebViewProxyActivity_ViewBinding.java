/*
 * Stores the WebView, NavBar2 and empty-state view from the source hierarchy into
 * AliTaokeWebViewProxyActivity's fields, and clears them again in unbind. No click listeners are
 * attached here.
 */
package com.project.struct.activities;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class AliTaokeWebViewProxyActivity_ViewBinding implements Unbinder {
  private AliTaokeWebViewProxyActivity target;

  public AliTaokeWebViewProxyActivity_ViewBinding(AliTaokeWebViewProxyActivity target,
      View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    // emptyLayout is bound as a plain View, so any view type at that id fits.
    target.emptyView = Utils.findRequiredView(source, R.id.emptyLayout, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    AliTaokeWebViewProxyActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.mNavbar = null;
    target.emptyView = null;
  }
}
