/*
 * Looks up the required text view tv in source and puts it in the IntegralMallTopTextViewHold's
 * field. unbind clears the field and may run only once.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class IntegralMallTopTextViewHold_ViewBinding implements Unbinder {
  private IntegralMallTopTextViewHold target;

  public IntegralMallTopTextViewHold_ViewBinding(IntegralMallTopTextViewHold target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegralMallTopTextViewHold target = this.target;
    // target is cleared on the first unbind, so any later call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
