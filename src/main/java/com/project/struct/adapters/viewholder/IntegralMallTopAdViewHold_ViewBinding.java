/*
 * Assigns the MyRollPagerView found under roll_ad in source to the IntegralMallTopAdViewHold's
 * rollAd field and clears it in unbind. A missing view, or one of a different type, throws during
 * construction.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.MyRollPagerView;
import com.wangyi.jufeng.R;

public class IntegralMallTopAdViewHold_ViewBinding implements Unbinder {
  private IntegralMallTopAdViewHold target;

  public IntegralMallTopAdViewHold_ViewBinding(IntegralMallTopAdViewHold target, View source) {
    this.target = target;

    target.rollAd = Utils.findRequiredViewAsType(source, R.id.roll_ad, "field 'rollAd'", MyRollPagerView.class);
  }

  @Override
  public void unbind() {
    IntegralMallTopAdViewHold target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rollAd = null;
  }
}
