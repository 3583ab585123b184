/*
 * Assigns MyCommentShopViewHold's seller and logistics rating bars from source, each required to
 * exist as a ScaleRatingBar. unbind nulls both fields. Because it also clears the target, a second
 * call throws IllegalStateException.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;
import com.willy.ratingbar.ScaleRatingBar;

public class MyCommentShopViewHold_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its null value is the check that stops repeated cleanup.
   */
  private MyCommentShopViewHold target;

  public MyCommentShopViewHold_ViewBinding(MyCommentShopViewHold target, View source) {
    this.target = target;

    target.rb_seller_rate = Utils.findRequiredViewAsType(source, R.id.rb_seller_rate, "field 'rb_seller_rate'", ScaleRatingBar.class);
    target.rb_logistics_rate = Utils.findRequiredViewAsType(source, R.id.rb_logistics_rate, "field 'rb_logistics_rate'", ScaleRatingBar.class);
  }

  @Override
  public void unbind() {
    MyCommentShopViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb_seller_rate = null;
    target.rb_logistics_rate = null;
  }
}
