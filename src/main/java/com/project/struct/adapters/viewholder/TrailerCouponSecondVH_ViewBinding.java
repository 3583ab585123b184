/*
 * Connects a TrailerCouponSecondVH to the views of its inflated layout. The constructor looks up
 * each view by id, casts it to its widget type and stores it in the target's package-visible
 * field. unbind later clears those same twelve fields, and it may run only once per binding.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class TrailerCouponSecondVH_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fields. It becomes null after unbind, and that null is how a
   * second unbind is detected.
   */
  private TrailerCouponSecondVH target;

  /**
   * source must contain every id below with the stated widget type. Otherwise
   * findRequiredViewAsType throws IllegalStateException, using the quoted description to name the
   * field.
   */
  public TrailerCouponSecondVH_ViewBinding(TrailerCouponSecondVH target, View source) {
    this.target = target;

    target.txtSecond1CouponMoney = Utils
        .findRequiredViewAsType(source, R.id.textView84, "field 'txtSecond1CouponMoney'", TextView.class);
    target.txtSecond1CouponLimit = Utils
        .findRequiredViewAsType(source, R.id.textView85, "field 'txtSecond1CouponLimit'", TextView.class);
    target.txtSecond1CouponGet = Utils
        .findRequiredViewAsType(source, R.id.textView86, "field 'txtSecond1CouponGet'", TextView.class);
    target.txtSecond2CouponMoney = Utils
        .findRequiredViewAsType(source, R.id.textView88, "field 'txtSecond2CouponMoney'", TextView.class);
    target.txtSecond2CouponGet = Utils
        .findRequiredViewAsType(source, R.id.textView87, "field 'txtSecond2CouponGet'", TextView.class);
    target.txtSecond2CouponLimit = Utils
        .findRequiredViewAsType(source, R.id.textView90, "field 'txtSecond2CouponLimit'", TextView.class);
    target.relaFirst = Utils.findRequiredViewAsType(source, R.id.relaFirst, "field 'relaFirst'", RelativeLayout.class);
    target.relaSecond = Utils.findRequiredViewAsType(source, R.id.relaSecond, "field 'relaSecond'", RelativeLayout.class);
    target.linearLayoutFirst = Utils
        .findRequiredViewAsType(source, R.id.lineTwoFirst, "field 'linearLayoutFirst'", LinearLayout.class);
    target.linearLayoutSecond = Utils
        .findRequiredViewAsType(source, R.id.lineSecond, "field 'linearLayoutSecond'", LinearLayout.class);
    target.relaFirstBg = Utils.findRequiredViewAsType(source, R.id.relaFirstBg, "field 'relaFirstBg'", RelativeLayout.class);
    target.relaSecondBg = Utils.findRequiredViewAsType(source, R.id.relaSecondBg, "field 'relaSecondBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local and clears the field before nulling the views, so a repeated
    // call fails at the null check instead of touching the holder again.
    TrailerCouponSecondVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the holder's fields no longer keep the layout's views
    // reachable.
    target.txtSecond1CouponMoney = null;
    target.txtSecond1CouponLimit = null;
    target.txtSecond1CouponGet = null;
    target.txtSecond2CouponMoney = null;
    target.txtSecond2CouponGet = null;
    target.txtSecond2CouponLimit = null;
    target.relaFirst = null;
    target.relaSecond = null;
    target.linearLayoutFirst = null;
    target.linearLayoutSecond = null;
    target.relaFirstBg = null;
    target.relaSecondBg = null;
  }
}
