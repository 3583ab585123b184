/*
 * Binds the R.id.mMenuView child of a source view to the holder's menu field, and clears it on
 * unbind. A second unbind throws IllegalStateException because target is already null.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.BreakCodePreferentialMenuView;
import com.wangyi.jufeng.R;

public class BreakCodePreferenceMenuViewHold_ViewBinding implements Unbinder {
  private BreakCodePreferenceMenuViewHold target;

  public BreakCodePreferenceMenuViewHold_ViewBinding(BreakCodePreferenceMenuViewHold target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a BreakCodePreferentialMenuView.
    target.breakCodePreferentialMenuView = Utils.findRequiredViewAsType(source, R.id.mMenuView, "field 'breakCodePreferentialMenuView'", BreakCodePreferentialMenuView.class);
  }

  @Override
  public void unbind() {
    BreakCodePreferenceMenuViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.breakCodePreferentialMenuView = null;
  }
}
