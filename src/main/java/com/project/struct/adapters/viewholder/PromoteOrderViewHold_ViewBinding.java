/*
 * Connects a PromoteOrderViewHold to the child views of its inflated layout, and later releases
 * them. The constructor looks up each required view by resource id, casts it to the expected
 * widget type and stores it in the matching holder field. unbind reverses this by nulling the same
 * eight fields.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class PromoteOrderViewHold_ViewBinding implements Unbinder {
  private PromoteOrderViewHold target;

  /**
   * Each lookup fails with an exception naming the field if source lacks the id or the view has
   * another type, so a layout mismatch shows up at bind time rather than as a null later.
   */
  public PromoteOrderViewHold_ViewBinding(PromoteOrderViewHold target, View source) {
    this.target = target;

    target.topCiclePic = Utils.findRequiredViewAsType(source, R.id.topCiclePic, "field 'topCiclePic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvGetMoney = Utils.findRequiredViewAsType(source, R.id.tv_get_money, "field 'tvGetMoney'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
  }

  @Override
  public void unbind() {
    PromoteOrderViewHold target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topCiclePic = null;
    target.tvName = null;
    target.tvPayTime = null;
    target.tvOrderStatus = null;
    target.tvBuyNum = null;
    target.tvPayMoney = null;
    target.tvGetMoney = null;
    target.tvOrderCode = null;
  }
}
