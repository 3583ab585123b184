/*
 * Binds the holder's icon and reason text fields to the img_select and tv_reasondes children of a
 * source view, and clears both on unbind. A second unbind throws IllegalStateException because
 * target is already null.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class CancleUserReasonViewHold_ViewBinding implements Unbinder {
  private CancleUserReasonViewHold target;

  public CancleUserReasonViewHold_ViewBinding(CancleUserReasonViewHold target, View source) {
    this.target = target;

    // Throws, naming the field, if either id is missing or has the wrong view type.
    target.img_select = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'img_select'", ImageView.class);
    target.tv_reasondes = Utils.findRequiredViewAsType(source, R.id.tv_reasondes, "field 'tv_reasondes'", TextView.class);
  }

  @Override
  public void unbind() {
    CancleUserReasonViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_select = null;
    target.tv_reasondes = null;
  }
}
