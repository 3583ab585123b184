/*
 * Fills the homeTitle field of a FaultCodeSecondViewHold from a source view and nulls it on
 * unbind. The lookup fails if the id is missing or is not a TextView.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class FaultCodeSecondViewHold_ViewBinding implements Unbinder {
  private FaultCodeSecondViewHold target;

  public FaultCodeSecondViewHold_ViewBinding(FaultCodeSecondViewHold target, View source) {
    this.target = target;

    target.homeTitle = Utils.findRequiredViewAsType(source, R.id.homeTitle, "field 'homeTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FaultCodeSecondViewHold target = this.target;
    // This guard makes unbind single-use, and a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeTitle = null;
  }
}
