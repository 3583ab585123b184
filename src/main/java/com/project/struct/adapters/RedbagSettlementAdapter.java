/*
 * Binds CouponRainSettleModel items one-to-one to RedbagrainSettlementViewHold rows, with no
 * position, listener or click handling involved.
 */
package com.project.struct.adapters;

import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.RedbagrainSettlementViewHold;
import com.project.struct.models.CouponRainSettleModel;

public class RedbagSettlementAdapter extends ClickableListAdapter<CouponRainSettleModel, RedbagrainSettlementViewHold> {
  @Override
  protected void bindItem(RedbagrainSettlementViewHold holder, CouponRainSettleModel item, int position) {
    // The holder receives only the item, so the position is not passed to it.
    holder.bindData(item);
  }

  @Override
  protected RedbagrainSettlementViewHold createItemView(ViewGroup parent, int viewType) {
    return new RedbagrainSettlementViewHold(parent.getContext());
  }
}
