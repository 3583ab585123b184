/*
 * Binds the holder's roll pager field to the R.id.roll_view_pager child of a source view, and
 * clears it on unbind. A second unbind throws IllegalStateException because target is already
 * null.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.MyRollPagerView;
import com.wangyi.jufeng.R;

public class BundleViewHold_ViewBinding implements Unbinder {
  private BundleViewHold target;

  public BundleViewHold_ViewBinding(BundleViewHold target, View source) {
    this.target = target;

    target.mRollPagerView = Utils.findRequiredViewAsType(source, R.id.roll_view_pager, "field 'mRollPagerView'", MyRollPagerView.class);
  }

  @Override
  public void unbind() {
    BundleViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRollPagerView = null;
  }
}
