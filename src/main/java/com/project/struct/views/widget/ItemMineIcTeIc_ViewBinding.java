/*
 * Binds the same three ids as the ItemMineIcTeIcViewHold binding, but into ItemMineIcTeIc, so
 * view_mine_item must contain topIcon, downTitle and an imageView16 that is a TextView.
 * Construction throws on any absent or mistyped view. unbind nulls the fields and throws if called
 * again.
 */
package com.project.struct.views.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ItemMineIcTeIc_ViewBinding implements Unbinder {
  private ItemMineIcTeIc target;

  public ItemMineIcTeIc_ViewBinding(ItemMineIcTeIc target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.topIcon, "field 'mImageView'", ImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.downTitle, "field 'mTextView'", TextView.class);
    target.txtCicle = Utils.findRequiredViewAsType(source, R.id.imageView16, "field 'txtCicle'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemMineIcTeIc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTextView = null;
    target.txtCicle = null;
  }
}
