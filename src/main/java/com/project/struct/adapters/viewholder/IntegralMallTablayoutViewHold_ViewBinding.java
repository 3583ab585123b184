/*
 * Looks up the required tv_tab text view in source and stores it in the
 * IntegralMallTablayoutViewHold. unbind sets the field back to null and rejects a second call.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class IntegralMallTablayoutViewHold_ViewBinding implements Unbinder {
  private IntegralMallTablayoutViewHold target;

  public IntegralMallTablayoutViewHold_ViewBinding(IntegralMallTablayoutViewHold target,
      View source) {
    this.target = target;

    target.tv_tab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tv_tab'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegralMallTablayoutViewHold target = this.target;
    // target becomes null after the first unbind, which is what this check detects.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tab = null;
  }
}
