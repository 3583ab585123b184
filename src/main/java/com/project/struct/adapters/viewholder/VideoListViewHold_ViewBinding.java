/*
 * Binds VideoListViewHold's five fields to views found by id in source. Each lookup is required
 * and casts to the field's declared type, so the layout's ivProductImage must be a GifImageView.
 * unbind nulls all five fields and throws if called again.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

import pl.droidsonroids.gif.GifImageView;

public class VideoListViewHold_ViewBinding implements Unbinder {
  private VideoListViewHold target;

  public VideoListViewHold_ViewBinding(VideoListViewHold target, View source) {
    this.target = target;

    // The quoted string is used only in ButterKnife's error message when the id is missing or the
    // type does not match.
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.ivProductImage, "field 'ivProductImage'", GifImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.ivMechtLogo = Utils.findRequiredViewAsType(source, R.id.ivMechtLogo, "field 'ivMechtLogo'", ImageView.class);
    target.tvMechatName = Utils.findRequiredViewAsType(source, R.id.tvMechatName, "field 'tvMechatName'", TextView.class);
    target.tvGoodCount = Utils.findRequiredViewAsType(source, R.id.tvGoodCount, "field 'tvGoodCount'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoListViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductImage = null;
    target.tvProductName = null;
    target.ivMechtLogo = null;
    target.tvMechatName = null;
    target.tvGoodCount = null;
  }
}
