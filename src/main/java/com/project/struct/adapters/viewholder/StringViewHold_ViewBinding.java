/*
 * Binds the single tvValue field of StringViewHold to the view with id txtTuihuo under source,
 * failing if it is missing or not a TextView. unbind clears it, and a second unbind throws.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class StringViewHold_ViewBinding implements Unbinder {
  private StringViewHold target;

  public StringViewHold_ViewBinding(StringViewHold target, View source) {
    this.target = target;

    target.tvValue = Utils.findRequiredViewAsType(source, R.id.txtTuihuo, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    StringViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvValue = null;
  }
}
