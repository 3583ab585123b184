/*
 * Fills the ivPicture field of a FixedPictureViewHold from a source view and nulls it on unbind.
 * The lookup fails if iv_picture is missing or is not an ImageView.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class FixedPictureViewHold_ViewBinding implements Unbinder {
  private FixedPictureViewHold target;

  public FixedPictureViewHold_ViewBinding(FixedPictureViewHold target, View source) {
    this.target = target;

    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
  }

  @Override
  public void unbind() {
    FixedPictureViewHold target = this.target;
    // target is nulled right after this check, so only the first unbind gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPicture = null;
  }
}
