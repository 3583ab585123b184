/*
 * Binds tvLastTime and tvTop of BrandGroupListTimeViewHold by resource id and nulls them in
 * unbind; a second unbind throws IllegalStateException because target is already null.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class BrandGroupListTimeViewHold_ViewBinding implements Unbinder {
  private BrandGroupListTimeViewHold target;

  public BrandGroupListTimeViewHold_ViewBinding(BrandGroupListTimeViewHold target, View source) {
    this.target = target;

    target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tvLastTime, "field 'tvLastTime'", TextView.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tvTop, "field 'tvTop'", TextView.class);
  }

  @Override
  public void unbind() {
    BrandGroupListTimeViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLastTime = null;
    target.tvTop = null;
  }
}
