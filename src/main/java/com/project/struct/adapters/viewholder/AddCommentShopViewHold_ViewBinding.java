/*
 * Binds AddCommentShopViewHold's two rating bars and two labels to views in its layout, and nulls
 * them again on unbind.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;
import com.willy.ratingbar.ScaleRatingBar;

public class AddCommentShopViewHold_ViewBinding implements Unbinder {
  private AddCommentShopViewHold target;

  public AddCommentShopViewHold_ViewBinding(AddCommentShopViewHold target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view isn't the expected type, so all four
    // views must exist in the inflated layout.
    target.rb_seller_rate = Utils.findRequiredViewAsType(source, R.id.rb_seller_rate, "field 'rb_seller_rate'", ScaleRatingBar.class);
    target.tv_seller = Utils.findRequiredViewAsType(source, R.id.tv_seller, "field 'tv_seller'", TextView.class);
    target.rb_logistics_rate = Utils.findRequiredViewAsType(source, R.id.rb_logistics_rate, "field 'rb_logistics_rate'", ScaleRatingBar.class);
    target.tv_logistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tv_logistics'", TextView.class);
  }

  @Override
  public void unbind() {
    AddCommentShopViewHold target = this.target;
    // A second unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb_seller_rate = null;
    target.tv_seller = null;
    target.rb_logistics_rate = null;
    target.tv_logistics = null;
  }
}
