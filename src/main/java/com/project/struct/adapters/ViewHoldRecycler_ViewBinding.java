/*
 * Fills the five view fields of a ViewHoldRecycler from a source view by id, and clears them again
 * on unbind. ButterKnife finds this class by the target's class name followed by _ViewBinding.
 */
package com.project.struct.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ViewHoldRecycler_ViewBinding implements Unbinder {
  private ViewHoldRecycler target;

  public ViewHoldRecycler_ViewBinding(ViewHoldRecycler target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the id is absent or the view
    // has another type.
    target.bgitemlogo = Utils.findRequiredViewAsType(source, R.id.bg_itemlogo, "field 'bgitemlogo'", ImageView.class);
    target.logoImg = Utils.findRequiredViewAsType(source, R.id.logoImg, "field 'logoImg'", ImageView.class);
    target.bg_textcontext = Utils.findRequiredViewAsType(source, R.id.bg_textcontext, "field 'bg_textcontext'", TextView.class);
    target.descrip = Utils.findRequiredViewAsType(source, R.id.descrip, "field 'descrip'", TextView.class);
    target.lasttime = Utils.findRequiredViewAsType(source, R.id.lasttime, "field 'lasttime'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewHoldRecycler target = this.target;
    // Only one unbind is allowed: target is set to null first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgitemlogo = null;
    target.logoImg = null;
    target.bg_textcontext = null;
    target.descrip = null;
    target.lasttime = null;
  }
}
