/*
 * Fills the two child-view fields of BreakCodePreferentialSelectMenu by finding their ids in the
 * source view, and sets them back to null on unbind.
 */
package com.project.struct.views.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class BreakCodePreferentialSelectMenu_ViewBinding implements Unbinder {
  private BreakCodePreferentialSelectMenu target;

  public BreakCodePreferentialSelectMenu_ViewBinding(BreakCodePreferentialSelectMenu target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type, so a
    // layout without these views fails at bind time.
    target.textView65 = Utils.findRequiredViewAsType(source, R.id.textView65, "field 'textView65'", TextView.class);
    target.imageView23 = Utils.findRequiredViewAsType(source, R.id.imageView23, "field 'imageView23'", ImageView.class);
  }

  @Override
  public void unbind() {
    BreakCodePreferentialSelectMenu target = this.target;
    // unbind works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView65 = null;
    target.imageView23 = null;
  }
}
