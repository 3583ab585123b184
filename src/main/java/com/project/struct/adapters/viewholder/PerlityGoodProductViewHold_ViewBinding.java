/*
 * Fills the three view fields of a PerlityGoodProductViewHold by looking each up by id, and throws
 * IllegalStateException with the field name when an id is missing or holds the wrong type. unbind
 * nulls the three fields again. The lookups run in a different order from the field declarations;
 * this has no effect, since each lookup stands alone. A second unbind throws, because the first
 * one clears target.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class PerlityGoodProductViewHold_ViewBinding implements Unbinder {
  private PerlityGoodProductViewHold target;

  public PerlityGoodProductViewHold_ViewBinding(PerlityGoodProductViewHold target, View source) {
    this.target = target;

    target.img_product_pic = Utils.findRequiredViewAsType(source, R.id.img_product_pic, "field 'img_product_pic'", ImageView.class);
    target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
    target.tv_product_targetprice = Utils.findRequiredViewAsType(source, R.id.tv_product_targetprice, "field 'tv_product_targetprice'", TextView.class);
  }

  @Override
  public void unbind() {
    PerlityGoodProductViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_product_pic = null;
    target.tv_product_price = null;
    target.tv_product_targetprice = null;
  }
}
