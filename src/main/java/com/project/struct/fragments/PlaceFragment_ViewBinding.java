/*
 * Fills PlaceFragment's mWebView and mHeaderView from the inflated layout, and sets them back to
 * null when unbind is called.
 */
package com.project.struct.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.tencent.smtt.sdk.WebView;
import com.wangyi.jufeng.R;

public class PlaceFragment_ViewBinding implements Unbinder {
  private PlaceFragment target;

  public PlaceFragment_ViewBinding(PlaceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the error.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mHeaderView'", NavBar2.class);
  }

  @Override
  public void unbind() {
    PlaceFragment target = this.target;
    // Unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mHeaderView = null;
  }
}
