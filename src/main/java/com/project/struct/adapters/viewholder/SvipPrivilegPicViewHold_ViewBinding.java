/*
 * Sets SvipPrivilegPicViewHold's image field from the view with id iv_picture and nulls it on
 * unbind. The lookup fails if that view is absent or is not an ImageView, and unbinding twice
 * throws IllegalStateException.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class SvipPrivilegPicViewHold_ViewBinding implements Unbinder {
  private SvipPrivilegPicViewHold target;

  public SvipPrivilegPicViewHold_ViewBinding(SvipPrivilegPicViewHold target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SvipPrivilegPicViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
