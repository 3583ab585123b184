/*
 * Binds TextAndRedLine's tvName and tvLine fields to the views with those ids under source, and
 * throws if either is missing or is not a TextView. unbind nulls both fields and may run only
 * once.
 */
package com.project.struct.views.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class TextAndRedLine_ViewBinding implements Unbinder {
  private TextAndRedLine target;

  public TextAndRedLine_ViewBinding(TextAndRedLine target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
  }

  @Override
  public void unbind() {
    TextAndRedLine target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvLine = null;
  }
}
