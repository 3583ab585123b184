/*
 * Attaches the category section's title text and grid RecyclerView to their fields on
 * construction, and clears both on unbind. Lookup throws when either id is absent or has the wrong
 * type. unbind throws if the bindings were already cleared.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ShoppingMallCategoryViewHold_ViewBinding implements Unbinder {
  private ShoppingMallCategoryViewHold target;

  @UiThread
  public ShoppingMallCategoryViewHold_ViewBinding(ShoppingMallCategoryViewHold target,
      View source) {
    this.target = target;

    target.txtCatalogDes = Utils.findRequiredViewAsType(source, R.id.txtCatalogDes, "field 'txtCatalogDes'", TextView.class);
    target.shoppingmallContentRecycler = Utils.findRequiredViewAsType(source, R.id.shoppingmallContentRecycler, "field 'shoppingmallContentRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingMallCategoryViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so any later unbind call fails the check above.
    this.target = null;

    target.txtCatalogDes = null;
    target.shoppingmallContentRecycler = null;
  }
}
