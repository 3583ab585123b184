/*
 * Fills and clears the view fields of an ItemIconTextIconMine. The constructor looks each id up
 * under source and casts it to the field's type, and unbind nulls the same fields again.
 * Utils.findRequiredViewAsType throws if an id is missing or of the wrong type, and the message
 * carries the quoted field name. line is looked up untyped because its field is a plain View.
 */
package com.project.struct.views.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ItemIconTextIconMine_ViewBinding implements Unbinder {
  private ItemIconTextIconMine target;

  public ItemIconTextIconMine_ViewBinding(ItemIconTextIconMine target, View source) {
    this.target = target;

    target.relaItem = Utils.findRequiredViewAsType(source, R.id.relaItem, "field 'relaItem'", RelativeLayout.class);
    target.iconLeft = Utils.findRequiredViewAsType(source, R.id.icon_left, "field 'iconLeft'", ImageView.class);
    target.txttitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txttitle'", TextView.class);
    target.reimg = Utils.findRequiredViewAsType(source, R.id.reimg, "field 'reimg'", RelativeLayout.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.view_line, "field 'line'");
  }

  @Override
  public void unbind() {
    ItemIconTextIconMine target = this.target;
    // A second unbind throws because target is cleared on the first call. Clearing target also
    // drops this object's reference to the widget.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relaItem = null;
    target.iconLeft = null;
    target.txttitle = null;
    target.reimg = null;
    target.txtRight = null;
    target.line = null;
  }
}
