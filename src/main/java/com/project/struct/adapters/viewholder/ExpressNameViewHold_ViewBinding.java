/*
 * Stores the homeTitle TextView found by id in the target and sets it to null on unbind; a second
 * unbind throws IllegalStateException.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ExpressNameViewHold_ViewBinding implements Unbinder {
  private ExpressNameViewHold target;

  public ExpressNameViewHold_ViewBinding(ExpressNameViewHold target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView.
    target.homeTitle = Utils.findRequiredViewAsType(source, R.id.homeTitle, "field 'homeTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ExpressNameViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeTitle = null;
  }
}
