/*
 * Resolves iv_item_pic, tv_title and tv_number_count under source into the image, title and badge
 * fields of ItemMineFeture. It throws if any of them is absent or of the wrong class. unbind
 * reverses this by nulling all three fields, and a second call throws because target was already
 * cleared.
 */
package com.project.struct.views.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ItemMineFeture_ViewBinding implements Unbinder {
  private ItemMineFeture target;

  public ItemMineFeture_ViewBinding(ItemMineFeture target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_item_pic, "field 'mImageView'", ImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTextView'", TextView.class);
    target.txtCicle = Utils.findRequiredViewAsType(source, R.id.tv_number_count, "field 'txtCicle'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemMineFeture target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTextView = null;
    target.txtCicle = null;
  }
}
