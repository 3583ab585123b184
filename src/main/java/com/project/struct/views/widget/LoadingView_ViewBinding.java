/*
 * Holds the ButterKnife lookups for LoadingView: the constructor assigns the animation image and
 * its container from the inflated source, and unbind clears both, which is allowed only once.
 */
package com.project.struct.views.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class LoadingView_ViewBinding implements Unbinder {
  private LoadingView target;

  public LoadingView_ViewBinding(LoadingView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view found has a different type.
    target.mIconLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mIconLoading'", ImageView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_rl, "field 'loadingView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LoadingView target = this.target;
    // A repeated unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconLoading = null;
    target.loadingView = null;
  }
}
