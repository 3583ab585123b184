/*
 * Binds the holder's three fields (indicator line, menu text and item container) to children of a
 * source view, and clears them on unbind. A second unbind throws IllegalStateException because
 * target is already null.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class BreakCodePreferentialCatalogueViewHold_ViewBinding implements Unbinder {
  private BreakCodePreferentialCatalogueViewHold target;

  public BreakCodePreferentialCatalogueViewHold_ViewBinding(
      BreakCodePreferentialCatalogueViewHold target, View source) {
    this.target = target;

    // The indicator line uses findRequiredView without a type, since its field is a plain View;
    // the id R.id.view17 is bound to the field viewReaLine.
    target.viewReaLine = Utils.findRequiredView(source, R.id.view17, "field 'viewReaLine'");
    target.txtMenuItem = Utils.findRequiredViewAsType(source, R.id.txtMenuItem, "field 'txtMenuItem'", TextView.class);
    target.relaItem = Utils.findRequiredViewAsType(source, R.id.relaItem, "field 'relaItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BreakCodePreferentialCatalogueViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewReaLine = null;
    target.txtMenuItem = null;
    target.relaItem = null;
  }
}
