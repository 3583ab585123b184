/*
 * ButterKnife Unbinder for ViewHoldBundle that fills mRollPagerView from R.id.roll_view_pager and
 * clears it on unbind. The lookup fails if the id is missing or the view is not a MyRollPagerView.
 */
package com.project.struct.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.MyRollPagerView;
import com.wangyi.jufeng.R;

public class ViewHoldBundle_ViewBinding implements Unbinder {
  private ViewHoldBundle target;

  public ViewHoldBundle_ViewBinding(ViewHoldBundle target, View source) {
    this.target = target;

    target.mRollPagerView = Utils.findRequiredViewAsType(source, R.id.roll_view_pager, "field 'mRollPagerView'", MyRollPagerView.class);
  }

  @Override
  public void unbind() {
    ViewHoldBundle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled first, so any unbind after the first one throws IllegalStateException.
    this.target = null;

    target.mRollPagerView = null;
  }
}
