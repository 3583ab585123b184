/*
 * Looks up the required view with id itemIconTextIcon1, casts it to ItemIconRuleTextView and
 * stores it in the holder's itemIconTextIcon field. unbind clears that field and the target, and a
 * repeated unbind throws.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.ItemIconRuleTextView;
import com.wangyi.jufeng.R;

public class RuleViewHold_ViewBinding implements Unbinder {
  private RuleViewHold target;

  public RuleViewHold_ViewBinding(RuleViewHold target, View source) {
    this.target = target;

    target.itemIconTextIcon = Utils.findRequiredViewAsType(source, R.id.itemIconTextIcon1, "field 'itemIconTextIcon'", ItemIconRuleTextView.class);
  }

  @Override
  public void unbind() {
    RuleViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIconTextIcon = null;
  }
}
