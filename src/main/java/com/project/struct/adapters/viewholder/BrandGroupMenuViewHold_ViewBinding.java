/*
 * Binds the single tab text view of BrandGroupMenuViewHold by its id and clears it in unbind,
 * which may run only once before throwing IllegalStateException.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class BrandGroupMenuViewHold_ViewBinding implements Unbinder {
  private BrandGroupMenuViewHold target;

  public BrandGroupMenuViewHold_ViewBinding(BrandGroupMenuViewHold target, View source) {
    this.target = target;

    target.tv_tab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tv_tab'", TextView.class);
  }

  @Override
  public void unbind() {
    BrandGroupMenuViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tab = null;
  }
}
