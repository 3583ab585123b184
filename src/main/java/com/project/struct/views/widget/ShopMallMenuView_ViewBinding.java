/*
 * Wires the ShopMallMenuView fields to the views with matching IDs under a source view, and clears
 * them again on unbind. Each lookup goes through ButterKnife's Utils, which throws an exception
 * naming the field when the ID is missing or the view has another type. unbind may run only once:
 * the target is dropped first, so a second call throws IllegalStateException rather than clearing
 * anything.
 */
package com.project.struct.views.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ShopMallMenuView_ViewBinding implements Unbinder {
  private ShopMallMenuView target;

  public ShopMallMenuView_ViewBinding(ShopMallMenuView target, View source) {
    this.target = target;

    // The quoted field description is used only in the exception message when a lookup fails.
    target.tv_defaultgoods = Utils.findRequiredViewAsType(source, R.id.tv_defaultgoods, "field 'tv_defaultgoods'", TextView.class);
    target.tv_newgoods = Utils.findRequiredViewAsType(source, R.id.tv_newgoods, "field 'tv_newgoods'", TextView.class);
    target.mtrailerMenu2 = Utils.findRequiredViewAsType(source, R.id.mtrailerMenu2, "field 'mtrailerMenu2'", ShopMallSelectMenu.class);
    target.tv_classification = Utils.findRequiredViewAsType(source, R.id.tv_classification, "field 'tv_classification'", TextView.class);
    target.img_defaultgoods = Utils.findRequiredViewAsType(source, R.id.img_defaultgoods, "field 'img_defaultgoods'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopMallMenuView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a repeated unbind detectable by the null check
    // above.
    this.target = null;

    target.tv_defaultgoods = null;
    target.tv_newgoods = null;
    target.mtrailerMenu2 = null;
    target.tv_classification = null;
    target.img_defaultgoods = null;
  }
}
