/*
 * Binds FindFunyRecommendFragment's recycleView to the view with id recycleView under the given
 * root, and clears the field again on unbind.
 */
package com.project.struct.fragments.living.findDynamic;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.wangyi.jufeng.R;

public class FindFunyRecommendFragment_ViewBinding implements Unbinder {
  private FindFunyRecommendFragment target;

  public FindFunyRecommendFragment_ViewBinding(FindFunyRecommendFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", AutoLoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    FindFunyRecommendFragment target = this.target;
    // target is nulled on the first unbind, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
  }
}
