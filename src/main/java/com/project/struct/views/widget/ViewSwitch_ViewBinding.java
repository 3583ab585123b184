/*
 * Butter Knife binding for ViewSwitch. It looks up the title text and the right-hand icon by id in
 * source as required views. unbind nulls both fields and the target reference.
 */
package com.project.struct.views.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ViewSwitch_ViewBinding implements Unbinder {
  private ViewSwitch target;

  public ViewSwitch_ViewBinding(ViewSwitch target, View source) {
    this.target = target;

    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.mid_rightImg = Utils.findRequiredViewAsType(source, R.id.mid_rightImg, "field 'mid_rightImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ViewSwitch target = this.target;
    // Calling unbind again after the target is cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_title = null;
    target.mid_rightImg = null;
  }
}
