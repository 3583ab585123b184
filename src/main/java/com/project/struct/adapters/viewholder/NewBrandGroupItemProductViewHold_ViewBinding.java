/*
 * Connects NewBrandGroupItemProductViewHold to its inflated layout. The constructor assigns four
 * views by id and type, and unbind() nulls them again so the holder stops referencing the views.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.MiddleLineTextView;
import com.wangyi.jufeng.R;

public class NewBrandGroupItemProductViewHold_ViewBinding implements Unbinder {
  private NewBrandGroupItemProductViewHold target;

  public NewBrandGroupItemProductViewHold_ViewBinding(NewBrandGroupItemProductViewHold target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or not of the stated type, so
    // every field is non-null after construction.
    target.productImg = Utils.findRequiredViewAsType(source, R.id.productImg, "field 'productImg'", ImageView.class);
    target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
    target.tv_product_targetprice = Utils.findRequiredViewAsType(source, R.id.tv_product_targetprice, "field 'tv_product_targetprice'", MiddleLineTextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    NewBrandGroupItemProductViewHold target = this.target;
    // The null check means unbind can run only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productImg = null;
    target.tv_product_price = null;
    target.tv_product_targetprice = null;
    target.tv_name = null;
  }
}
