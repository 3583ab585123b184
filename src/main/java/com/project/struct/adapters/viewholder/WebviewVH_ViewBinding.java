/*
 * Finds the view with id webview in source, casts it to RecyclerViewFitWebSlidingView and stores
 * it in WebviewVH's webView field, failing if the id is absent. unbind clears that field and
 * throws if called a second time.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.RecyclerViewFitWebSlidingView;
import com.wangyi.jufeng.R;

public class WebviewVH_ViewBinding implements Unbinder {
  private WebviewVH target;

  public WebviewVH_ViewBinding(WebviewVH target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", RecyclerViewFitWebSlidingView.class);
  }

  @Override
  public void unbind() {
    WebviewVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
