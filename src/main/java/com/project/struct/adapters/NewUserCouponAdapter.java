/*
 * Binds NewUserCoupon items to NewUserCouponViewHold rows and hands each one the source name given
 * at construction; rows have no tap handling here.
 */
package com.project.struct.adapters;

import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.NewUserCouponViewHold;
import com.project.struct.network.models.responses.NewUserCoupon;

public class NewUserCouponAdapter extends ClickableListAdapter<NewUserCoupon, NewUserCouponViewHold>{

  /**
   * Taken from the constructor's title argument and never changed, so all rows get the same source
   * name.
   */
  private String sourceName;
  public NewUserCouponAdapter(String title){
    this.sourceName = title;
  }

  @Override
  protected void bindItem(NewUserCouponViewHold holder, NewUserCoupon item, int position) {
    holder.bindCoupon(item,sourceName);
  }

  @Override
  protected NewUserCouponViewHold createItemView(ViewGroup parent, int viewType) {
    return  new NewUserCouponViewHold(parent.getContext());
  }
}
