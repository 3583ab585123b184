/*
 * Assigns the six view fields of a TraildergridViewHold from the source view by id and nulls them
 * all in unbind. Each lookup uses findRequiredViewAsType, so a layout that lacks one of these ids,
 * or holds a view of another type under it, makes binding throw instead of leaving a null field.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.MiddleLineTextView;
import com.wangyi.jufeng.R;

public class TraildergridViewHold_ViewBinding implements Unbinder {
  private TraildergridViewHold target;

  public TraildergridViewHold_ViewBinding(TraildergridViewHold target, View source) {
    this.target = target;

    // The binding order differs from the field declaration order, but each assignment is
    // independent, so the order has no effect.
    target.priductImg = Utils.findRequiredViewAsType(source, R.id.priductImg, "field 'priductImg'", ImageView.class);
    target.textView96 = Utils.findRequiredViewAsType(source, R.id.textView96, "field 'textView96'", TextView.class);
    target.textView97 = Utils.findRequiredViewAsType(source, R.id.textView97, "field 'textView97'", TextView.class);
    target.mMiddleLineTextView = Utils.findRequiredViewAsType(source, R.id.mMiddleLineTextView, "field 'mMiddleLineTextView'", MiddleLineTextView.class);
    target.textView99 = Utils.findRequiredViewAsType(source, R.id.textView99, "field 'textView99'", TextView.class);
    target.imageView44 = Utils.findRequiredViewAsType(source, R.id.imageView44, "field 'imageView44'", ImageView.class);
  }

  @Override
  public void unbind() {
    TraildergridViewHold target = this.target;
    // Only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priductImg = null;
    target.textView96 = null;
    target.textView97 = null;
    target.mMiddleLineTextView = null;
    target.textView99 = null;
    target.imageView44 = null;
  }
}
