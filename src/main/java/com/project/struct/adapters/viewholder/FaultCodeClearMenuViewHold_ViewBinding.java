/*
 * Fills the menuView field of a FaultCodeClearMenuViewHold from a source view, and the lookup
 * fails if mMenuView is missing or has the wrong type. unbind clears the field and can run only
 * once.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.FaultCodeClearMenuView;
import com.wangyi.jufeng.R;

public class FaultCodeClearMenuViewHold_ViewBinding implements Unbinder {
  private FaultCodeClearMenuViewHold target;

  public FaultCodeClearMenuViewHold_ViewBinding(FaultCodeClearMenuViewHold target, View source) {
    this.target = target;

    target.menuView = Utils.findRequiredViewAsType(source, R.id.mMenuView, "field 'menuView'", FaultCodeClearMenuView.class);
  }

  @Override
  public void unbind() {
    FaultCodeClearMenuViewHold target = this.target;
    // A second unbind throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuView = null;
  }
}
