/*
 * Assigns the tvHotSearch TextView of a ShoppingmallSearchViewHold by resource id, failing if the
 * view is missing or is not a TextView. unbind clears it and throws if the binding was already
 * cleared.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ShoppingmallSearchViewHold_ViewBinding implements Unbinder {
  private ShoppingmallSearchViewHold target;

  public ShoppingmallSearchViewHold_ViewBinding(ShoppingmallSearchViewHold target, View source) {
    this.target = target;

    target.tvHotSearch = Utils.findRequiredViewAsType(source, R.id.tvHotSearch, "field 'tvHotSearch'", TextView.class);
  }

  @Override
  public void unbind() {
    ShoppingmallSearchViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHotSearch = null;
  }
}
