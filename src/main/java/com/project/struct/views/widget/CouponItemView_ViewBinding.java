/*
 * Fills the three TextView fields of CouponItemView from the source view by id, including txtRight
 * from R.id.textView13, and sets them to null again on unbind.
 */
package com.project.struct.views.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class CouponItemView_ViewBinding implements Unbinder {
  private CouponItemView target;

  public CouponItemView_ViewBinding(CouponItemView target, View source) {
    this.target = target;

    target.textView16 = Utils.findRequiredViewAsType(source, R.id.textView16, "field 'textView16'", TextView.class);
    target.textView44 = Utils.findRequiredViewAsType(source, R.id.textView44, "field 'textView44'", TextView.class);
    // The field name and id differ here; the description string names the field, so a failed
    // lookup points to txtRight.
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.textView13, "field 'txtRight'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponItemView target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView16 = null;
    target.textView44 = null;
    target.txtRight = null;
  }
}
