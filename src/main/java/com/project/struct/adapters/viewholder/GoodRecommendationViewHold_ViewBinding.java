/*
 * Assigns the seven GoodRecommendationViewHold fields from the inflated layout by id, with no
 * click handlers. unbind only clears the fields again.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.MiddleLineTextView;
import com.wangyi.jufeng.R;

public class GoodRecommendationViewHold_ViewBinding implements Unbinder {
  private GoodRecommendationViewHold target;

  /**
   * Each lookup throws if the id is missing or the view has a different type than the field
   * expects.
   */
  public GoodRecommendationViewHold_ViewBinding(GoodRecommendationViewHold target, View source) {
    this.target = target;

    target.ivPordct = Utils.findRequiredViewAsType(source, R.id.ivPordct, "field 'ivPordct'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvProductDec = Utils.findRequiredViewAsType(source, R.id.tvProductDec, "field 'tvProductDec'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvMidPrice = Utils.findRequiredViewAsType(source, R.id.tvMidPrice, "field 'tvMidPrice'", MiddleLineTextView.class);
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.llGoods, "field 'llGoods'", LinearLayout.class);
    target.tvProfitMoney = Utils.findRequiredViewAsType(source, R.id.tvProfitMoney, "field 'tvProfitMoney'", TextView.class);
  }

  /**
   * A second unbind finds target already null and throws.
   */
  @Override
  public void unbind() {
    GoodRecommendationViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPordct = null;
    target.tvProductName = null;
    target.tvProductDec = null;
    target.tvPrice = null;
    target.tvMidPrice = null;
    target.llGoods = null;
    target.tvProfitMoney = null;
  }
}
