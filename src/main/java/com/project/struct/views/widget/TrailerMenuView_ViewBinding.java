/*
 * Looks up TrailerMenuView's has-goods text, both sort menus and the filter text by id under
 * source, storing them in the view's fields. It throws on any missing or wrongly typed view, and
 * unbind nulls the fields and may be called once.
 */
package com.project.struct.views.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class TrailerMenuView_ViewBinding implements Unbinder {
  private TrailerMenuView target;

  public TrailerMenuView_ViewBinding(TrailerMenuView target, View source) {
    this.target = target;

    target.txtHasgoods = Utils.findRequiredViewAsType(source, R.id.txtHasgoods, "field 'txtHasgoods'", TextView.class);
    // Both menus must be TrailerSelectMenu instances; a layout that declares another view type
    // under these ids fails this lookup.
    target.mtrailerMenu1 = Utils.findRequiredViewAsType(source, R.id.mtrailerMenu1, "field 'mtrailerMenu1'", TrailerSelectMenu.class);
    target.mtrailerMenu2 = Utils.findRequiredViewAsType(source, R.id.mtrailerMenu2, "field 'mtrailerMenu2'", TrailerSelectMenu.class);
    target.txtShaixuan = Utils.findRequiredViewAsType(source, R.id.txtShaixuan, "field 'txtShaixuan'", TextView.class);
  }

  @Override
  public void unbind() {
    TrailerMenuView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHasgoods = null;
    target.mtrailerMenu1 = null;
    target.mtrailerMenu2 = null;
    target.txtShaixuan = null;
  }
}
