/*
 * Connects the seven view fields of a PublishDynamicVideoUploadViewHold to the views with matching
 * ids under a source view, and releases them on unbind. These include the progress view found
 * under id customView.
 */
package com.project.struct.adapters.living.viewhold;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.LoadingProgressImageView;
import com.wangyi.jufeng.R;

public class PublishDynamicVideoUploadViewHold_ViewBinding implements Unbinder {
  private PublishDynamicVideoUploadViewHold target;

  public PublishDynamicVideoUploadViewHold_ViewBinding(PublishDynamicVideoUploadViewHold target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view has a different
    // type, so the inflated layout must hold all seven ids.
    target.picImg = Utils.findRequiredViewAsType(source, R.id.picImg, "field 'picImg'", ImageView.class);
    target.loaddingView = Utils.findRequiredViewAsType(source, R.id.customView, "field 'loaddingView'", LoadingProgressImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.rlFirst = Utils.findRequiredViewAsType(source, R.id.rl_first, "field 'rlFirst'", RelativeLayout.class);
    target.rlSuccess = Utils.findRequiredViewAsType(source, R.id.rl_success, "field 'rlSuccess'", RelativeLayout.class);
    target.tvSelectCover = Utils.findRequiredViewAsType(source, R.id.tv_select_cover, "field 'tvSelectCover'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    PublishDynamicVideoUploadViewHold target = this.target;
    // Calling unbind twice is an error, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the target no longer holds references to its views.
    target.picImg = null;
    target.loaddingView = null;
    target.ivClose = null;
    target.rlFirst = null;
    target.rlSuccess = null;
    target.tvSelectCover = null;
    target.tvTime = null;
  }
}
