/*
 * Fills CropImageActivity's view fields and click handlers from a layout root, and unbind() undoes
 * both. The fields are set by direct assignment, so they must stay visible to this class rather
 * than private. Both click handlers go through DebouncingOnClickListener before calling cancel()
 * or sure().
 */
package com.project.struct.views.idcardcamera.crop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

/**
 * Butter Knife binding for CropImageActivity: the constructor fills its view fields and click handlers,
 * and unbind() reverses both. A required view missing from the layout throws at bind time.
 */
public class CropImageActivity_ViewBinding implements Unbinder {
  private CropImageActivity target;

  /**
   * Kept so that unbind can detach the click listeners from the same views.
   */
  private View viewTxtCropCancel;

  private View viewTxtCropSure;

  public CropImageActivity_ViewBinding(final CropImageActivity target, View source) {
    this.target = target;

    View view;
    target.imgCrop = Utils.findRequiredViewAsType(source, R.id.imgCrop, "field 'imgCrop'", ImageView.class);
    target.txtCropTitle = Utils.findRequiredViewAsType(source, R.id.txtCropTitle, "field 'txtCropTitle'", TextView.class);
    // Looked up first as a plain View because it also needs a click listener; castView then checks
    // the type before the field is set.
    view = Utils.findRequiredView(source, R.id.txtCropCancel, "field 'txtCropCancel' and method 'cancel'");
    target.txtCropCancel = Utils.castView(view, R.id.txtCropCancel, "field 'txtCropCancel'", TextView.class);
    viewTxtCropCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtCropSure, "field 'txtCropSure' and method 'sure'");
    target.txtCropSure = Utils.castView(view, R.id.txtCropSure, "field 'txtCropSure'", TextView.class);
    viewTxtCropSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
  }

  @Override
  public void unbind() {
    CropImageActivity target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCrop = null;
    target.txtCropTitle = null;
    target.txtCropCancel = null;
    target.txtCropSure = null;

    // Removing the listeners drops the anonymous classes' reference to the target activity.
    viewTxtCropCancel.setOnClickListener(null);
    viewTxtCropCancel = null;
    viewTxtCropSure.setOnClickListener(null);
    viewTxtCropSure = null;
  }
}
