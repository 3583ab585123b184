/*
 * Binds the WebView and its container for ShoppingMallWebviewViewHold by resource id, and unbind
 * nulls both fields. A second unbind throws because the target has already been cleared.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ShoppingMallWebviewViewHold_ViewBinding implements Unbinder {
  private ShoppingMallWebviewViewHold target;

  public ShoppingMallWebviewViewHold_ViewBinding(ShoppingMallWebviewViewHold target,
      View source) {
    this.target = target;

    // Both lookups fail at bind time if the layout lacks the id or the view has another class.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.relaWebView = Utils.findRequiredViewAsType(source, R.id.relaWebView, "field 'relaWebView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShoppingMallWebviewViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.relaWebView = null;
  }
}
