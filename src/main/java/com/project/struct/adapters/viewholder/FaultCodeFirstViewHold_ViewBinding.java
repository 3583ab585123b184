/*
 * Fills the homeTitle and line fields of a FaultCodeFirstViewHold from a source view and nulls
 * them on unbind. A missing id fails at bind time, and a second unbind throws.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class FaultCodeFirstViewHold_ViewBinding implements Unbinder {
  private FaultCodeFirstViewHold target;

  public FaultCodeFirstViewHold_ViewBinding(FaultCodeFirstViewHold target, View source) {
    this.target = target;

    target.homeTitle = Utils.findRequiredViewAsType(source, R.id.homeTitle, "field 'homeTitle'", TextView.class);
    // line is looked up as a plain View with no cast, so any view type with that id is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    FaultCodeFirstViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeTitle = null;
    target.line = null;
  }
}
