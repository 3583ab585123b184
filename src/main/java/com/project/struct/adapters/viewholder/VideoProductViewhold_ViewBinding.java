/*
 * Looks up each view that VideoProductViewhold binds by id within source and stores it in the
 * matching field; unbind later clears those fields again. The constructor does all four lookups at
 * once and each is required, so a layout missing one of these ids fails at bind time rather than
 * later.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class VideoProductViewhold_ViewBinding implements Unbinder {
  private VideoProductViewhold target;

  public VideoProductViewhold_ViewBinding(VideoProductViewhold target, View source) {
    this.target = target;

    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.ivProductImage, "field 'ivProductImage'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.ivProductXJ = Utils.findRequiredViewAsType(source, R.id.ivProductXJ, "field 'ivProductXJ'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoProductViewhold target = this.target;
    // target is nulled below on the first call, so a second unbind on the same object throws
    // instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductImage = null;
    target.tvProductName = null;
    target.tvMoney = null;
    target.ivProductXJ = null;
  }
}
