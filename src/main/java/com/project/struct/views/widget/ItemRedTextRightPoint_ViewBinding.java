/*
 * Resolves tvLeftTextView, tvMiddleTextView and igRightPoint under source into the matching fields
 * of ItemRedTextRightPoint. It checks that the first two are TextViews and the third an ImageView,
 * and a missing or mistyped view throws with the quoted field name. unbind clears target first and
 * then nulls the three fields, so a repeated unbind throws IllegalStateException.
 */
package com.project.struct.views.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ItemRedTextRightPoint_ViewBinding implements Unbinder {
  private ItemRedTextRightPoint target;

  public ItemRedTextRightPoint_ViewBinding(ItemRedTextRightPoint target, View source) {
    this.target = target;

    target.tvLeftTextView = Utils.findRequiredViewAsType(source, R.id.tvLeftTextView, "field 'tvLeftTextView'", TextView.class);
    target.tvMiddleTextView = Utils.findRequiredViewAsType(source, R.id.tvMiddleTextView, "field 'tvMiddleTextView'", TextView.class);
    target.igRightPoint = Utils.findRequiredViewAsType(source, R.id.igRightPoint, "field 'igRightPoint'", ImageView.class);
  }

  @Override
  public void unbind() {
    ItemRedTextRightPoint target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeftTextView = null;
    target.tvMiddleTextView = null;
    target.igRightPoint = null;
  }
}
