/*
 * Sets the five coupon-card fields of SvipReceiveViewHold from the source view by id and clears
 * them on unbind. The container is looked up as a RelativeLayout and the rest as TextViews. A
 * missing id or a mismatched type makes binding fail, and a second unbind throws
 * IllegalStateException.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class SvipReceiveViewHold_ViewBinding implements Unbinder {
  private SvipReceiveViewHold target;

  public SvipReceiveViewHold_ViewBinding(SvipReceiveViewHold target, View source) {
    this.target = target;

    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", RelativeLayout.class);
    target.tv_svip_coupon_money = Utils.findRequiredViewAsType(source, R.id.tv_svip_coupon_money, "field 'tv_svip_coupon_money'", TextView.class);
    target.tv_svip_coupon_decs_center = Utils.findRequiredViewAsType(source, R.id.tv_svip_coupon_decs_center, "field 'tv_svip_coupon_decs_center'", TextView.class);
    target.tv_svip_coupon_decs_bottom = Utils.findRequiredViewAsType(source, R.id.tv_svip_coupon_decs_bottom, "field 'tv_svip_coupon_decs_bottom'", TextView.class);
    target.tv_svip_coupon_get = Utils.findRequiredViewAsType(source, R.id.tv_svip_coupon_get, "field 'tv_svip_coupon_get'", TextView.class);
  }

  @Override
  public void unbind() {
    SvipReceiveViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first marks the binding as used, which the check above relies on to
    // reject a repeated call.
    this.target = null;

    target.llCoupon = null;
    target.tv_svip_coupon_money = null;
    target.tv_svip_coupon_decs_center = null;
    target.tv_svip_coupon_decs_bottom = null;
    target.tv_svip_coupon_get = null;
  }
}
