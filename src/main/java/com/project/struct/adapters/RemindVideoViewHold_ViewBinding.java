/*
 * ButterKnife Unbinder for RemindVideoViewHold: the constructor fills five fields with views found
 * by id in the inflated layout, and unbind sets them back to null. Each findRequiredViewAsType
 * call fails at bind time if its id is missing or the view has another type.
 */
package com.project.struct.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class RemindVideoViewHold_ViewBinding implements Unbinder {
  private RemindVideoViewHold target;

  public RemindVideoViewHold_ViewBinding(RemindVideoViewHold target, View source) {
    this.target = target;

    target.iv_video_cover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'iv_video_cover'", ImageView.class);
    target.iv_video_off_the_shelves = Utils.findRequiredViewAsType(source, R.id.iv_video_off_the_shelves, "field 'iv_video_off_the_shelves'", ImageView.class);
    target.tv_video_title = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tv_video_title'", TextView.class);
    target.iv_shop_logo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'iv_shop_logo'", ImageView.class);
    target.tv_shopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tv_shopname'", TextView.class);
  }

  @Override
  public void unbind() {
    RemindVideoViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw IllegalStateException.
    this.target = null;

    // From here on the holder's fields are null, so bindData must not be called on it.
    target.iv_video_cover = null;
    target.iv_video_off_the_shelves = null;
    target.tv_video_title = null;
    target.iv_shop_logo = null;
    target.tv_shopname = null;
  }
}
