/*
 * Connects NewBrandGroupItemNewProductViewHold to its inflated layout. The constructor assigns the
 * image, price, name and card views by id, and unbind() sets them back to null. No click handlers
 * are attached.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.MiddleLineTextView;
import com.wangyi.jufeng.R;

public class NewBrandGroupItemNewProductViewHold_ViewBinding implements Unbinder {
  private NewBrandGroupItemNewProductViewHold target;

  public NewBrandGroupItemNewProductViewHold_ViewBinding(NewBrandGroupItemNewProductViewHold target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or has the wrong type. The
    // card lookup must succeed because the bind methods resize it.
    target.productImg = Utils.findRequiredViewAsType(source, R.id.productImg, "field 'productImg'", ImageView.class);
    target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
    target.tv_product_targetprice = Utils.findRequiredViewAsType(source, R.id.tv_product_targetprice, "field 'tv_product_targetprice'", MiddleLineTextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.cvPic = Utils.findRequiredViewAsType(source, R.id.cv_pic, "field 'cvPic'", CardView.class);
  }

  @Override
  public void unbind() {
    NewBrandGroupItemNewProductViewHold target = this.target;
    // Clearing target first makes a repeated unbind fail with "Bindings already cleared." instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productImg = null;
    target.tv_product_price = null;
    target.tv_product_targetprice = null;
    target.tv_name = null;
    target.cvPic = null;
  }
}
