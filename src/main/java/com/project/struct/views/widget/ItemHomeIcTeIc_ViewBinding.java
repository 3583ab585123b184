/*
 * Finds an ItemHomeIcTeIc's root layout, icon, badge text and bottom label by id inside a source
 * view and assigns them to the item's fields. Each lookup throws if its view is missing or has
 * another type, so a layout without one of these ids fails at bind time. unbind nulls the four
 * fields and the stored target, so a second unbind throws IllegalStateException.
 */
package com.project.struct.views.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ItemHomeIcTeIc_ViewBinding implements Unbinder {
  private ItemHomeIcTeIc target;

  public ItemHomeIcTeIc_ViewBinding(ItemHomeIcTeIc target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.topIcon, "field 'mImageView'", ImageView.class);
    target.txtCicle = Utils.findRequiredViewAsType(source, R.id.imageView16, "field 'txtCicle'", TextView.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemHomeIcTeIc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.mImageView = null;
    target.txtCicle = null;
    target.tv_bottom = null;
  }
}
