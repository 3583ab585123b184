/*
 * Looks up the required tv_label TextView in source and stores it in the holder's tvLabel. unbind
 * clears that field and the target, and a repeated unbind throws.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class PromotionLabelViewHold_ViewBinding implements Unbinder {
  private PromotionLabelViewHold target;

  public PromotionLabelViewHold_ViewBinding(PromotionLabelViewHold target, View source) {
    this.target = target;

    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    PromotionLabelViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabel = null;
  }
}
