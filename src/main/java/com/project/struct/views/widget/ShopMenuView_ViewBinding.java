/*
 * Looks up ShopMenuView's four child views by ID under a source view and stores them in its
 * fields; a missing ID or a wrong type makes ButterKnife's Utils throw with the field's name.
 * unbind nulls those fields and the stored target, and a second call throws IllegalStateException.
 */
package com.project.struct.views.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ShopMenuView_ViewBinding implements Unbinder {
  private ShopMenuView target;

  public ShopMenuView_ViewBinding(ShopMenuView target, View source) {
    this.target = target;

    target.tv_defaultgoods = Utils.findRequiredViewAsType(source, R.id.tv_defaultgoods, "field 'tv_defaultgoods'", TextView.class);
    target.tv_newgoods = Utils.findRequiredViewAsType(source, R.id.tv_newgoods, "field 'tv_newgoods'", TextView.class);
    // The layout's view with this ID must be a TrailerSelectMenu, or binding fails here.
    target.mtrailerMenu2 = Utils.findRequiredViewAsType(source, R.id.mtrailerMenu2, "field 'mtrailerMenu2'", TrailerSelectMenu.class);
    target.tv_classification = Utils.findRequiredViewAsType(source, R.id.tv_classification, "field 'tv_classification'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopMenuView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_defaultgoods = null;
    target.tv_newgoods = null;
    target.mtrailerMenu2 = null;
    target.tv_classification = null;
  }
}
