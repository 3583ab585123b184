/*
 * Binds TrailerTopPictureVH's image and text fields to views found by id in source, throwing if
 * either is absent; unbind nulls both fields and throws if called a second time.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class TrailerTopPictureVH_ViewBinding implements Unbinder {
  private TrailerTopPictureVH target;

  public TrailerTopPictureVH_ViewBinding(TrailerTopPictureVH target, View source) {
    this.target = target;

    target.bgitemlogo = Utils.findRequiredViewAsType(source, R.id.bgitemlogo, "field 'bgitemlogo'", ImageView.class);
    target.bgtextcontext = Utils.findRequiredViewAsType(source, R.id.bgtextcontext, "field 'bgtextcontext'", TextView.class);
  }

  @Override
  public void unbind() {
    TrailerTopPictureVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgitemlogo = null;
    target.bgtextcontext = null;
  }
}
