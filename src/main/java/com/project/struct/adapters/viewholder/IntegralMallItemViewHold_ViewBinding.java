/*
 * Populates the five view fields of an IntegralMallItemViewHold from source by id and type, and
 * releases all of them in unbind.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class IntegralMallItemViewHold_ViewBinding implements Unbinder {
  private IntegralMallItemViewHold target;

  public IntegralMallItemViewHold_ViewBinding(IntegralMallItemViewHold target, View source) {
    this.target = target;

    target.ivPorduct = Utils.findRequiredViewAsType(source, R.id.ivPorduct, "field 'ivPorduct'", ImageView.class);
    // Field names differ from ids here: tvProductTitle maps to tv_title, tvIntegral to tv_integral
    // and tvSalePrice to tv_sale_price. The quoted name only appears in the exception message when
    // a view is missing.
    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvProductTitle'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSalePrice'", TextView.class);
    target.ivStockEmpty = Utils.findRequiredViewAsType(source, R.id.ivStockEmpty, "field 'ivStockEmpty'", ImageView.class);
  }

  @Override
  public void unbind() {
    IntegralMallItemViewHold target = this.target;
    // target is nulled before the fields, so a repeated unbind throws at this check rather than
    // clearing an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPorduct = null;
    target.tvProductTitle = null;
    target.tvIntegral = null;
    target.tvSalePrice = null;
    target.ivStockEmpty = null;
  }
}
