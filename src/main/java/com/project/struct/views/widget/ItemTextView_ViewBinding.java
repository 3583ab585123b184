/*
 * Holds the ButterKnife view lookups for ItemTextView: the constructor fills its text field from
 * the inflated source, and unbind clears it, which is allowed once.
 */
package com.project.struct.views.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ItemTextView_ViewBinding implements Unbinder {
  private ItemTextView target;

  public ItemTextView_ViewBinding(ItemTextView target, View source) {
    this.target = target;

    // Throws if the source has no view with this id, or if that view is not a TextView.
    target.textView = Utils.findRequiredViewAsType(source, R.id.txtTuihuo, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemTextView target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
