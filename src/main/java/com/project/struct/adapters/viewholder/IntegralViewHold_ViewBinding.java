/*
 * Fills txtTitle, txtMoney and txtTime of an IntegralViewHold from the views with ids textView192,
 * textView193 and textView194 in source, and nulls them in unbind.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class IntegralViewHold_ViewBinding implements Unbinder {
  private IntegralViewHold target;

  public IntegralViewHold_ViewBinding(IntegralViewHold target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.textView192, "field 'txtTitle'", TextView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.textView193, "field 'txtMoney'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.textView194, "field 'txtTime'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegralViewHold target = this.target;
    // Guards against a second unbind, since the first one sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtMoney = null;
    target.txtTime = null;
  }
}
