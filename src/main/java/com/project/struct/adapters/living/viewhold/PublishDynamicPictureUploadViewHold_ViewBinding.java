/*
 * Connects the six view fields of a PublishDynamicPictureUploadViewHold to the views with matching
 * ids under a source view, and releases them later. The constructor resolves every field at once,
 * and unbind clears them along with the stored target.
 */
package com.project.struct.adapters.living.viewhold;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class PublishDynamicPictureUploadViewHold_ViewBinding implements Unbinder {
  private PublishDynamicPictureUploadViewHold target;

  public PublishDynamicPictureUploadViewHold_ViewBinding(PublishDynamicPictureUploadViewHold target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type.
    target.picImg = Utils.findRequiredViewAsType(source, R.id.picImg, "field 'picImg'", ImageView.class);
    target.picImgBg = Utils.findRequiredViewAsType(source, R.id.picImgBg, "field 'picImgBg'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.rlFirst = Utils.findRequiredViewAsType(source, R.id.rl_first, "field 'rlFirst'", RelativeLayout.class);
    target.rlMoreOne = Utils.findRequiredViewAsType(source, R.id.rl_more_one, "field 'rlMoreOne'", LinearLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    PublishDynamicPictureUploadViewHold target = this.target;
    // A second unbind is rejected, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picImg = null;
    target.picImgBg = null;
    target.ivClose = null;
    target.rlFirst = null;
    target.rlMoreOne = null;
    target.tvNum = null;
  }
}
