/*
 * Binds the product image and name views to their fields and clears them on unbind. A repeated
 * unbind throws, because the target is nulled first.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ShoppingMallCategoryistViewHold_ViewBinding implements Unbinder {
  private ShoppingMallCategoryistViewHold target;

  @UiThread
  public ShoppingMallCategoryistViewHold_ViewBinding(ShoppingMallCategoryistViewHold target,
      View source) {
    this.target = target;

    // The layout id imageView35 fills the field imgProduct, so the id and field names differ.
    // Renaming either one means keeping the other in step.
    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.imageView35, "field 'imgProduct'", ImageView.class);
    target.txtProductName = Utils.findRequiredViewAsType(source, R.id.txtProductName, "field 'txtProductName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingMallCategoryistViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgProduct = null;
    target.txtProductName = null;
  }
}
