/*
 * Fills CouponBottomHold's two text-view fields from source and clears them on unbind. A missing
 * id or a child that is not a TextView throws during construction, and a second unbind throws
 * IllegalStateException.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class CouponBottomHold_ViewBinding implements Unbinder {
  private CouponBottomHold target;

  public CouponBottomHold_ViewBinding(CouponBottomHold target, View source) {
    this.target = target;

    target.tvCouponLookUsed = Utils.findRequiredViewAsType(source, R.id.tv_coupon_look_used, "field 'tvCouponLookUsed'", TextView.class);
    target.tvCouponLookTimeout = Utils.findRequiredViewAsType(source, R.id.tv_coupon_look_timeout, "field 'tvCouponLookTimeout'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponBottomHold target = this.target;
    // Setting this.target to null before clearing the fields lets unbind succeed only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCouponLookUsed = null;
    target.tvCouponLookTimeout = null;
  }
}
