/*
 * Binds FindFunyNoticeFragment's recycleView to the view with id recycleView under the given root,
 * and clears that field again on unbind.
 */
package com.project.struct.fragments.living.findDynamic;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.wangyi.jufeng.R;

public class FindFunyNoticeFragment_ViewBinding implements Unbinder {
  private FindFunyNoticeFragment target;

  public FindFunyNoticeFragment_ViewBinding(FindFunyNoticeFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", AutoLoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    FindFunyNoticeFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing anything
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
  }
}
