/*
 * Fills and clears the two view fields of ShowbigPhotoViewhold. The constructor looks up the
 * progress bar and the PhotoView by id under source, and fails if either is missing or of another
 * type. unbind drops the target first and then nulls both fields, so a second call throws.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.components.common.picture.photoview.PhotoView;
import com.wangyi.jufeng.R;

public class ShowbigPhotoViewhold_ViewBinding implements Unbinder {
  private ShowbigPhotoViewhold target;

  public ShowbigPhotoViewhold_ViewBinding(ShowbigPhotoViewhold target, View source) {
    this.target = target;

    target.mPorgress = Utils.findRequiredViewAsType(source, R.id.mPorgress, "field 'mPorgress'", ProgressBar.class);
    target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.mPhotoView, "field 'mPhotoView'", PhotoView.class);
  }

  @Override
  public void unbind() {
    ShowbigPhotoViewhold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPorgress = null;
    target.mPhotoView = null;
  }
}
