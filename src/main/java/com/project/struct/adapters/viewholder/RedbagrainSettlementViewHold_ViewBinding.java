/*
 * Binds the seven TextViews of a RedbagrainSettlementViewHold by resource id and clears them again
 * on unbind. Each lookup both finds and type-checks its view, failing with an exception naming the
 * field if the layout lacks the id or holds another widget type.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class RedbagrainSettlementViewHold_ViewBinding implements Unbinder {
  private RedbagrainSettlementViewHold target;

  /**
   * source is read only during construction and is not stored.
   */
  public RedbagrainSettlementViewHold_ViewBinding(RedbagrainSettlementViewHold target,
      View source) {
    this.target = target;

    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
    target.tv_coupon_num = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tv_coupon_num'", TextView.class);
    target.tv_jifen_num = Utils.findRequiredViewAsType(source, R.id.tv_jifen_num, "field 'tv_jifen_num'", TextView.class);
    target.tv_jifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tv_jifen'", TextView.class);
    target.tv_discount_num = Utils.findRequiredViewAsType(source, R.id.tv_discount_num, "field 'tv_discount_num'", TextView.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
    target.tv_redbagrain_settlement_content = Utils.findRequiredViewAsType(source, R.id.tv_redbagrain_settlement_content, "field 'tv_redbagrain_settlement_content'", TextView.class);
  }

  @Override
  public void unbind() {
    RedbagrainSettlementViewHold target = this.target;
    // target is nulled before the fields, so a repeated unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_coupon = null;
    target.tv_coupon_num = null;
    target.tv_jifen_num = null;
    target.tv_jifen = null;
    target.tv_discount_num = null;
    target.tv_discount = null;
    target.tv_redbagrain_settlement_content = null;
  }
}
