/*
 * Wires six child views into an ItemIconTextIcon and later releases them. The constructor resolves
 * each id under source with a type check, and unbind sets every field back to null. It matches the
 * ItemIconTextIconMine binding, except that the sixth field is rightImg, read from mid_rightImg as
 * an ImageView, instead of a divider line.
 */
package com.project.struct.views.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ItemIconTextIcon_ViewBinding implements Unbinder {
  private ItemIconTextIcon target;

  public ItemIconTextIcon_ViewBinding(ItemIconTextIcon target, View source) {
    this.target = target;

    target.relaItem = Utils.findRequiredViewAsType(source, R.id.relaItem, "field 'relaItem'", RelativeLayout.class);
    target.iconLeft = Utils.findRequiredViewAsType(source, R.id.icon_left, "field 'iconLeft'", ImageView.class);
    target.txttitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txttitle'", TextView.class);
    target.reimg = Utils.findRequiredViewAsType(source, R.id.reimg, "field 'reimg'", RelativeLayout.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
    // If the inflated layout has no mid_rightImg, this throws during construction, before any
    // setter can run.
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.mid_rightImg, "field 'rightImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ItemIconTextIcon target = this.target;
    // Calling unbind twice throws IllegalStateException rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relaItem = null;
    target.iconLeft = null;
    target.txttitle = null;
    target.reimg = null;
    target.txtRight = null;
    target.rightImg = null;
  }
}
