/*
 * Connects the four view fields of a FeedbackItem to their children found by id in a source view,
 * and clears them on unbind. A second unbind throws because the target is forgotten after the
 * first.
 */
package com.project.struct.views.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class FeedbackItem_ViewBinding implements Unbinder {
  private FeedbackItem target;

  public FeedbackItem_ViewBinding(FeedbackItem target, View source) {
    this.target = target;

    // A missing id or a child of another class makes the lookup throw, with the field description
    // in the message.
    target.feedBack = Utils.findRequiredViewAsType(source, R.id.feedBack, "field 'feedBack'", LinearLayout.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txtLeft, "field 'txtLeft'", TextView.class);
    target.txtMiddle = Utils.findRequiredViewAsType(source, R.id.txtMiddle, "field 'txtMiddle'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedbackItem target = this.target;
    // Guards against unbinding twice, since the target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedBack = null;
    target.imageView2 = null;
    target.txtLeft = null;
    target.txtMiddle = null;
  }
}
