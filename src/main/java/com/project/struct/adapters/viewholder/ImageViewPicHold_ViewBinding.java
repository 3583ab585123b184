/*
 * Connects an ImageViewPicHold to its inflated layout. The constructor looks up the required image
 * view by id and stores it in the holder's myImageView field, and unbind clears that field again.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ImageViewPicHold_ViewBinding implements Unbinder {
  private ImageViewPicHold target;

  public ImageViewPicHold_ViewBinding(ImageViewPicHold target, View source) {
    this.target = target;

    target.myImageView = Utils.findRequiredViewAsType(source, R.id.myImageView, "field 'myImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageViewPicHold target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myImageView = null;
  }
}
