/*
 * Binds the holder's txtName field to the matching child of a source view, and clears it on
 * unbind. A second unbind throws IllegalStateException because target is already null.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class BreakCodePreferenceSizeTitleViewHold_ViewBinding implements Unbinder {
  private BreakCodePreferenceSizeTitleViewHold target;

  public BreakCodePreferenceSizeTitleViewHold_ViewBinding(
      BreakCodePreferenceSizeTitleViewHold target, View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
  }

  @Override
  public void unbind() {
    BreakCodePreferenceSizeTitleViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
  }
}
