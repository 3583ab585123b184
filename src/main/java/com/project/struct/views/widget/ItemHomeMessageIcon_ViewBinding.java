/*
 * Assigns the root layout, icon and badge view found by id in a source view to an
 * ItemHomeMessageIcon, throwing if any of them is missing or has the wrong type. unbind clears the
 * three fields and the target reference, so a repeated unbind throws IllegalStateException.
 */
package com.project.struct.views.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ItemHomeMessageIcon_ViewBinding implements Unbinder {
  private ItemHomeMessageIcon target;

  public ItemHomeMessageIcon_ViewBinding(ItemHomeMessageIcon target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.topIcon, "field 'mImageView'", ImageView.class);
    target.txtCicle = Utils.findRequiredViewAsType(source, R.id.imageView16, "field 'txtCicle'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemHomeMessageIcon target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.mImageView = null;
    target.txtCicle = null;
  }
}
