/*
 * Binds the holder's name text and chip container to the txtName and llSize children of a source
 * view, and clears both on unbind. A second unbind throws IllegalStateException because target is
 * already null.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class BreakCodePreferenceSizeSelectViewHold_ViewBinding implements Unbinder {
  private BreakCodePreferenceSizeSelectViewHold target;

  public BreakCodePreferenceSizeSelectViewHold_ViewBinding(
      BreakCodePreferenceSizeSelectViewHold target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has the wrong type.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.llSize = Utils.findRequiredViewAsType(source, R.id.llSize, "field 'llSize'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BreakCodePreferenceSizeSelectViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.llSize = null;
  }
}
