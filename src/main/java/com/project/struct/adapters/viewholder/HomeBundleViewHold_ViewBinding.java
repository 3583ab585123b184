/*
 * Binds the bundle holder's MyRollPagerView from a source view by id and nulls it again on unbind.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.MyRollPagerView;
import com.wangyi.jufeng.R;

public class HomeBundleViewHold_ViewBinding implements Unbinder {
  private HomeBundleViewHold target;

  public HomeBundleViewHold_ViewBinding(HomeBundleViewHold target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a MyRollPagerView.
    target.rollPagerView = Utils.findRequiredViewAsType(source, R.id.roll_view_pager, "field 'rollPagerView'", MyRollPagerView.class);
  }

  @Override
  public void unbind() {
    HomeBundleViewHold target = this.target;
    // Unbinding a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rollPagerView = null;
  }
}
