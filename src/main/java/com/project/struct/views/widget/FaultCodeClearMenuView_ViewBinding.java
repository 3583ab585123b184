/*
 * Connects each view field of a FaultCodeClearMenuView to the matching child found by id in a
 * source view, and undoes that on unbind. One instance binds one target once; the target reference
 * is what unbind uses to tell a first call from a repeat.
 */
package com.project.struct.views.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class FaultCodeClearMenuView_ViewBinding implements Unbinder {
  private FaultCodeClearMenuView target;

  public FaultCodeClearMenuView_ViewBinding(FaultCodeClearMenuView target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source with the given class; otherwise it fails
    // with an exception that includes the quoted field description.
    target.txtCompositive = Utils.findRequiredViewAsType(source, R.id.txtCompositive, "field 'txtCompositive'", TextView.class);
    target.llCompositive = Utils.findRequiredViewAsType(source, R.id.ll_compositive, "field 'llCompositive'", LinearLayout.class);
    target.mMenuSales = Utils.findRequiredViewAsType(source, R.id.mMenuSales, "field 'mMenuSales'", BreakCodePreferentialSelectMenu.class);
    target.mMenuPrice = Utils.findRequiredViewAsType(source, R.id.mMenuPrice, "field 'mMenuPrice'", BreakCodePreferentialSelectMenu.class);
    target.txtSize = Utils.findRequiredViewAsType(source, R.id.txtSize, "field 'txtSize'", TextView.class);
    target.ivSize = Utils.findRequiredViewAsType(source, R.id.ivSize, "field 'ivSize'", ImageView.class);
    target.llSize = Utils.findRequiredViewAsType(source, R.id.llSize, "field 'llSize'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FaultCodeClearMenuView target = this.target;
    // Nulling the target below makes a second unbind land here and throw instead of silently
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCompositive = null;
    target.llCompositive = null;
    target.mMenuSales = null;
    target.mMenuPrice = null;
    target.txtSize = null;
    target.ivSize = null;
    target.llSize = null;
  }
}
