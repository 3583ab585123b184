/*
 * Butter Knife binding for VideoComplainItem. It finds the row layout, icon and title views by id
 * in source and assigns them to the target's fields. unbind clears the target reference and nulls
 * those fields.
 */
package com.project.struct.views.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class VideoComplainItem_ViewBinding implements Unbinder {
  private VideoComplainItem target;

  public VideoComplainItem_ViewBinding(VideoComplainItem target, View source) {
    this.target = target;

    target.llVideoComplain = Utils.findRequiredViewAsType(source, R.id.ll_video_complain, "field 'llVideoComplain'", LinearLayout.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txtLeft, "field 'txtLeft'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoComplainItem target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llVideoComplain = null;
    target.imageView2 = null;
    target.txtLeft = null;
  }
}
