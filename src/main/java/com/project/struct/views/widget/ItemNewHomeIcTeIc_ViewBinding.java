/*
 * Connects four children of ItemNewHomeIcTeIc: the root RelativeLayout, topIcon, the imageView16
 * badge as a TextView, and tv_bottom. Each is resolved under source with a type check that throws
 * if the view is missing or of another class. unbind nulls all four fields, including any view a
 * caller set in their place, and throws when called after an earlier unbind.
 */
package com.project.struct.views.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ItemNewHomeIcTeIc_ViewBinding implements Unbinder {
  private ItemNewHomeIcTeIc target;

  public ItemNewHomeIcTeIc_ViewBinding(ItemNewHomeIcTeIc target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.topIcon, "field 'mImageView'", ImageView.class);
    target.txtCicle = Utils.findRequiredViewAsType(source, R.id.imageView16, "field 'txtCicle'", TextView.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemNewHomeIcTeIc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.mImageView = null;
    target.txtCicle = null;
    target.tv_bottom = null;
  }
}
