/*
 * Sets SystemMsgViewHold's time, title and content fields from the views with ids textView152,
 * textView153 and textView154, and nulls them on unbind. Each lookup fails if the id is missing or
 * the view is not a TextView. A second unbind throws IllegalStateException.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class SystemMsgViewHold_ViewBinding implements Unbinder {
  private SystemMsgViewHold target;

  public SystemMsgViewHold_ViewBinding(SystemMsgViewHold target, View source) {
    this.target = target;

    target.txtTime = Utils.findRequiredViewAsType(source, R.id.textView152, "field 'txtTime'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.textView153, "field 'txtTitle'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.textView154, "field 'txtContent'", TextView.class);
  }

  @Override
  public void unbind() {
    SystemMsgViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTime = null;
    target.txtTitle = null;
    target.txtContent = null;
  }
}
