/*
 * Assigns and releases the two view fields of ItemIconTextView: topIcon as the image and downTitle
 * as the caption. Each is looked up under source with a type check that throws on a missing or
 * mismatched view. unbind nulls both fields and throws if it has already run.
 */
package com.project.struct.views.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ItemIconTextView_ViewBinding implements Unbinder {
  private ItemIconTextView target;

  public ItemIconTextView_ViewBinding(ItemIconTextView target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.topIcon, "field 'mImageView'", ImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.downTitle, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemIconTextView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTextView = null;
  }
}
