/*
 * Binds the catalog holder's text view from a source view by id and nulls the field on unbind.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class HomeCataLogViewhold_ViewBinding implements Unbinder {
  private HomeCataLogViewhold target;

  public HomeCataLogViewhold_ViewBinding(HomeCataLogViewhold target, View source) {
    this.target = target;

    target.txtCatalog = Utils.findRequiredViewAsType(source, R.id.txtCatalog, "field 'txtCatalog'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeCataLogViewhold target = this.target;
    // A repeated unbind throws instead of silently succeeding, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCatalog = null;
  }
}
