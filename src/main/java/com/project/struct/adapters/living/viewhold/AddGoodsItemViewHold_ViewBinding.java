/*
 * Binds and releases the seven view fields of AddGoodsItemViewHold. The constructor finds each
 * view by id in source, casts it to the field's type and stores it on the target, and unbind sets
 * them all back to null. ButterKnife.bind in AddGoodsItemViewHold reaches this class with the view
 * acting as both target and source.
 */
package com.project.struct.adapters.living.viewhold;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.MiddleLineTextView;
import com.wangyi.jufeng.R;

public class AddGoodsItemViewHold_ViewBinding implements Unbinder {
  private AddGoodsItemViewHold target;

  public AddGoodsItemViewHold_ViewBinding(AddGoodsItemViewHold target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from the inflated
    // layout or the view has a different type.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.saleMoney = Utils.findRequiredViewAsType(source, R.id.saleMoney, "field 'saleMoney'", TextView.class);
    target.originalMoney = Utils.findRequiredViewAsType(source, R.id.originalMoney, "field 'originalMoney'", MiddleLineTextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivRemove = Utils.findRequiredViewAsType(source, R.id.iv_remove, "field 'ivRemove'", ImageView.class);
    target.tvProductEstimateCommission = Utils.findRequiredViewAsType(source, R.id.tv_product_estimate_commission, "field 'tvProductEstimateCommission'", TextView.class);
  }

  @Override
  public void unbind() {
    AddGoodsItemViewHold target = this.target;
    // A second unbind is rejected, because the first one already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvProductName = null;
    target.saleMoney = null;
    target.originalMoney = null;
    target.ivAdd = null;
    target.ivRemove = null;
    target.tvProductEstimateCommission = null;
  }
}
