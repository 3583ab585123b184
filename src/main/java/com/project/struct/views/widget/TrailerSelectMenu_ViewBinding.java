/*
 * Butter Knife binding for TrailerSelectMenu. The constructor finds two required views by id in
 * source and assigns them to the target's fields, and unbind nulls them.
 */
package com.project.struct.views.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class TrailerSelectMenu_ViewBinding implements Unbinder {
  private TrailerSelectMenu target;

  public TrailerSelectMenu_ViewBinding(TrailerSelectMenu target, View source) {
    this.target = target;

    target.textView65 = Utils.findRequiredViewAsType(source, R.id.textView65, "field 'textView65'", TextView.class);
    target.imageView23 = Utils.findRequiredViewAsType(source, R.id.imageView23, "field 'imageView23'", ImageView.class);
  }

  @Override
  public void unbind() {
    TrailerSelectMenu target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView65 = null;
    target.imageView23 = null;
  }
}
