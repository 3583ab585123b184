/*
 * Fills the five view fields of CancleUserResultAcitivty from its layout by id and clears them
 * again in unbind. No listeners are attached here, because the activity sets its own in
 * setListeners.
 */
package com.project.struct.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class CancleUserResultAcitivty_ViewBinding implements Unbinder {
  private CancleUserResultAcitivty target;

  public CancleUserResultAcitivty_ViewBinding(CancleUserResultAcitivty target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and names the
    // field in the message.
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.img_pic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'img_pic'", ImageView.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    target.tv_result_des = Utils.findRequiredViewAsType(source, R.id.tv_result_des, "field 'tv_result_des'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  public void unbind() {
    CancleUserResultAcitivty target = this.target;
    // Unbinding twice throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbar = null;
    target.img_pic = null;
    target.tv_result = null;
    target.tv_result_des = null;
    target.tv_submit = null;
  }
}
