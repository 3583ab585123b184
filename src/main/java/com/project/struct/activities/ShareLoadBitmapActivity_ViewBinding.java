/*
 * Binds the seven views that ShareLoadBitmapActivity fills and captures, and routes taps on the
 * save button to savePicture().
 */
package com.project.struct.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

/**
 * Butter Knife binding for ShareLoadBitmapActivity: the constructor fills its view fields and click handlers,
 * and unbind() reverses both. A required view missing from the layout throws at bind time.
 */
public class ShareLoadBitmapActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a second unbind() finds null and throws.
   */
  private ShareLoadBitmapActivity target;

  /**
   * Holds the save button separately so unbind() can detach its click listener after the target's
   * fields have been cleared.
   */
  private View viewTxtSave;

  public ShareLoadBitmapActivity_ViewBinding(final ShareLoadBitmapActivity target, View source) {
    this.target = target;

    View view;
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    // llSharePicture is the container that savePicture() draws into a bitmap, so it must exist in
    // the layout; the lookup throws otherwise.
    target.llSharePicture = Utils.findRequiredViewAsType(source, R.id.llSharePicture, "field 'llSharePicture'", LinearLayout.class);
    target.imgSharePic = Utils.findRequiredViewAsType(source, R.id.imgSharePic, "field 'imgSharePic'", ImageView.class);
    target.txtShareName = Utils.findRequiredViewAsType(source, R.id.txtShareName, "field 'txtShareName'", TextView.class);
    target.txtSharePrice = Utils.findRequiredViewAsType(source, R.id.txtSharePrice, "field 'txtSharePrice'", TextView.class);
    target.imgShareQrcode = Utils.findRequiredViewAsType(source, R.id.imgShareQrcode, "field 'imgShareQrcode'", ImageView.class);
    // The description names both the field and the method, so a missing txtSave is reported for
    // both uses.
    view = Utils.findRequiredView(source, R.id.txtSave, "field 'txtSave' and method 'savePicture'");
    target.txtSave = Utils.castView(view, R.id.txtSave, "field 'txtSave'", TextView.class);
    viewTxtSave = view;
    // Clicks that arrive before the main thread has re-enabled the listener are ignored, so a
    // quick double tap saves and finishes only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.savePicture();
      }
    });
  }

  @Override
  public void unbind() {
    ShareLoadBitmapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbar = null;
    target.llSharePicture = null;
    target.imgSharePic = null;
    target.txtShareName = null;
    target.txtSharePrice = null;
    target.imgShareQrcode = null;
    target.txtSave = null;

    // Detaching the listener drops its reference to target, so the view no longer reaches the
    // finished activity.
    viewTxtSave.setOnClickListener(null);
    viewTxtSave = null;
  }
}
