/*
 * Links six TextView fields of a DetailRecordViewHold to their views in source by resource id. The
 * field tvBankCard comes from tv_bankCard and tvMoneyDetail from tv_money_detail. unbind sets all
 * six back to null and releases the target. Calling unbind again throws IllegalStateException.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class DetailRecordViewHold_ViewBinding implements Unbinder {
  private DetailRecordViewHold target;

  public DetailRecordViewHold_ViewBinding(DetailRecordViewHold target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in source and to be a TextView; otherwise it fails with
    // an error naming the quoted field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvReson = Utils.findRequiredViewAsType(source, R.id.tv_reson, "field 'tvReson'", TextView.class);
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_bankCard, "field 'tvBankCard'", TextView.class);
    target.tvMoneyDetail = Utils.findRequiredViewAsType(source, R.id.tv_money_detail, "field 'tvMoneyDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailRecordViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvMoney = null;
    target.tvReson = null;
    target.tvBankCard = null;
    target.tvMoneyDetail = null;
  }
}
