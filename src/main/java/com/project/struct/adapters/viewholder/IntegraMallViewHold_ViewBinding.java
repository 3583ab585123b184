/*
 * Assigns the product image view and the price text view of an IntegraMallViewHold from the given
 * source view. Both are nulled on unbind, so the holder no longer refers to them.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class IntegraMallViewHold_ViewBinding implements Unbinder {
  private IntegraMallViewHold target;

  public IntegraMallViewHold_ViewBinding(IntegraMallViewHold target, View source) {
    this.target = target;

    target.ivPorduct = Utils.findRequiredViewAsType(source, R.id.ivPorduct, "field 'ivPorduct'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegraMallViewHold target = this.target;
    // Throws if unbind already ran, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPorduct = null;
    target.tvMoney = null;
  }
}
