/*
 * Finds the four views of BrandGroupItemViewHold in the source view by resource id and stores them
 * in its fields, where some field names differ from their ids, for example textView203 fills
 * productName. unbind releases them and throws IllegalStateException when the bindings were
 * already cleared.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.MiddleLineTextView;
import com.wangyi.jufeng.R;

public class BrandGroupItemViewHold_ViewBinding implements Unbinder {
  private BrandGroupItemViewHold target;

  public BrandGroupItemViewHold_ViewBinding(BrandGroupItemViewHold target, View source) {
    this.target = target;

    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.ivProductImage, "field 'ivProductImage'", ImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.textView203, "field 'productName'", TextView.class);
    target.tvProductMoney = Utils.findRequiredViewAsType(source, R.id.textView211, "field 'tvProductMoney'", TextView.class);
    // The price view must be a MiddleLineTextView, not just a TextView, or the typed lookup fails.
    target.tvTargetPrice = Utils.findRequiredViewAsType(source, R.id.middleLineTextView2, "field 'tvTargetPrice'", MiddleLineTextView.class);
  }

  @Override
  public void unbind() {
    BrandGroupItemViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductImage = null;
    target.productName = null;
    target.tvProductMoney = null;
    target.tvTargetPrice = null;
  }
}
