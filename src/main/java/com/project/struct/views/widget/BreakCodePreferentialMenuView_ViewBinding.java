/*
 * Connects the @BindView fields of BreakCodePreferentialMenuView to its inflated views. The
 * constructor looks up each id and throws if it is missing or of the wrong type. unbind sets the
 * fields to null once and throws on a repeat call.
 */
package com.project.struct.views.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class BreakCodePreferentialMenuView_ViewBinding implements Unbinder {
  private BreakCodePreferentialMenuView target;

  public BreakCodePreferentialMenuView_ViewBinding(BreakCodePreferentialMenuView target,
      View source) {
    this.target = target;

    target.txtSize = Utils.findRequiredViewAsType(source, R.id.txtSize, "field 'txtSize'", TextView.class);
    target.ivSize = Utils.findRequiredViewAsType(source, R.id.ivSize, "field 'ivSize'", ImageView.class);
    target.llSize = Utils.findRequiredViewAsType(source, R.id.llSize, "field 'llSize'", LinearLayout.class);
    target.mMenuSales = Utils.findRequiredViewAsType(source, R.id.mMenuSales, "field 'mMenuSales'", BreakCodePreferentialSelectMenu.class);
    target.mMenuPrice = Utils.findRequiredViewAsType(source, R.id.mMenuPrice, "field 'mMenuPrice'", BreakCodePreferentialSelectMenu.class);
    target.txtFiltrate = Utils.findRequiredViewAsType(source, R.id.txtFiltrate, "field 'txtFiltrate'", TextView.class);
    // The id is spelled ivFiltrace while the field is ivFiltrate, so the layout must keep that id.
    target.ivFiltrate = Utils.findRequiredViewAsType(source, R.id.ivFiltrace, "field 'ivFiltrate'", ImageView.class);
    target.llFiltrate = Utils.findRequiredViewAsType(source, R.id.llFiltrate, "field 'llFiltrate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BreakCodePreferentialMenuView target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSize = null;
    target.ivSize = null;
    target.llSize = null;
    target.mMenuSales = null;
    target.mMenuPrice = null;
    target.txtFiltrate = null;
    target.ivFiltrate = null;
    target.llFiltrate = null;
  }
}
