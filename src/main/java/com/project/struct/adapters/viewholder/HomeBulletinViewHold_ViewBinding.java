/*
 * Binds the bulletin holder's flipper, title image and search text field from a source view by id,
 * and on unbind clears all three so the holder drops its view references.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class HomeBulletinViewHold_ViewBinding implements Unbinder {
  private HomeBulletinViewHold target;

  /**
   * Each lookup throws if its id is missing from source or holds another view type, and the
   * message names the field.
   */
  public HomeBulletinViewHold_ViewBinding(HomeBulletinViewHold target, View source) {
    this.target = target;

    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marquee_view, "field 'marqueeView'", ViewFlipper.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivTitle'", ImageView.class);
    target.txtSearchMsg = Utils.findRequiredViewAsType(source, R.id.txtSearchMsg, "field 'txtSearchMsg'", EditText.class);
  }

  @Override
  public void unbind() {
    HomeBulletinViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marqueeView = null;
    target.ivTitle = null;
    target.txtSearchMsg = null;
  }
}
