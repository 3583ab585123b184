/*
 * Finds the six views of an ItemIconRuleTextView by id in a source view and assigns them to its
 * fields: item layout, left icon, title, left area, right text and right image. A missing view or
 * a type mismatch throws during lookup. unbind nulls the same six fields and the stored target, so
 * it works once, and calling it again throws IllegalStateException.
 */
package com.project.struct.views.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ItemIconRuleTextView_ViewBinding implements Unbinder {
  private ItemIconRuleTextView target;

  public ItemIconRuleTextView_ViewBinding(ItemIconRuleTextView target, View source) {
    this.target = target;

    target.relaItem = Utils.findRequiredViewAsType(source, R.id.relaItem, "field 'relaItem'", RelativeLayout.class);
    target.iconLeft = Utils.findRequiredViewAsType(source, R.id.icon_left, "field 'iconLeft'", ImageView.class);
    target.txttitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txttitle'", TextView.class);
    target.reimg = Utils.findRequiredViewAsType(source, R.id.reimg, "field 'reimg'", RelativeLayout.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.mid_rightImg, "field 'rightImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ItemIconRuleTextView target = this.target;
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
