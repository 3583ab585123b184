/*
 * Fills TaokeMenuView's four bound fields from the inflated menu layout, and clears them on
 * unbind, which throws if called twice. txtHasCoupon is looked up by R.id.txtHaveCoupon, so the
 * field name and id differ.
 */
package com.project.struct.views.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class TaokeMenuView_ViewBinding implements Unbinder {
  private TaokeMenuView target;

  public TaokeMenuView_ViewBinding(TaokeMenuView target, View source) {
    this.target = target;

    target.txtComposite = Utils.findRequiredViewAsType(source, R.id.txtComposite, "field 'txtComposite'", TextView.class);
    target.txtSales = Utils.findRequiredViewAsType(source, R.id.txtSales, "field 'txtSales'", TextView.class);
    target.mtrailerMenu2 = Utils.findRequiredViewAsType(source, R.id.mtrailerMenu2, "field 'mtrailerMenu2'", TrailerSelectMenu.class);
    // Throws if the layout lacks txtHaveCoupon or that view is not a TextView.
    target.txtHasCoupon = Utils.findRequiredViewAsType(source, R.id.txtHaveCoupon, "field 'txtHasCoupon'", TextView.class);
  }

  @Override
  public void unbind() {
    TaokeMenuView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtComposite = null;
    target.txtSales = null;
    target.mtrailerMenu2 = null;
    target.txtHasCoupon = null;
  }
}
