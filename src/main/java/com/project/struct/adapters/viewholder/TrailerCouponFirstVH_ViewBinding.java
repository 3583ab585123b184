/*
 * Binds the four views of a TrailerCouponFirstVH from the source view and clears them in unbind.
 * Each lookup throws if its id is missing or its view has the wrong type.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class TrailerCouponFirstVH_ViewBinding implements Unbinder {
  private TrailerCouponFirstVH target;

  public TrailerCouponFirstVH_ViewBinding(TrailerCouponFirstVH target, View source) {
    this.target = target;

    // The fields are bound under ids with other names: textView91 to the amount, textView93 to the
    // minimum line and textView95 to the claim button.
    target.txtSingleCouponMoney = Utils.findRequiredViewAsType(source, R.id.textView91, "field 'txtSingleCouponMoney'", TextView.class);
    target.txtSingleCouponMin = Utils.findRequiredViewAsType(source, R.id.textView93, "field 'txtSingleCouponMin'", TextView.class);
    target.txtSingleGetcoupon = Utils.findRequiredViewAsType(source, R.id.textView95, "field 'txtSingleGetcoupon'", TextView.class);
    target.relaCoupon = Utils.findRequiredViewAsType(source, R.id.relaCoupon, "field 'relaCoupon'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TrailerCouponFirstVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSingleCouponMoney = null;
    target.txtSingleCouponMin = null;
    target.txtSingleGetcoupon = null;
    target.relaCoupon = null;
  }
}
