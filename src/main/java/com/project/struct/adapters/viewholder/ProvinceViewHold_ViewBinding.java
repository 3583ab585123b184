/*
 * Looks up the required txtProvinceName TextView in source and stores it in the holder. unbind
 * clears that field and the target, and throws if it is called again.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ProvinceViewHold_ViewBinding implements Unbinder {
  private ProvinceViewHold target;

  public ProvinceViewHold_ViewBinding(ProvinceViewHold target, View source) {
    this.target = target;

    target.txtProvinceName = Utils.findRequiredViewAsType(source, R.id.txtProvinceName, "field 'txtProvinceName'", TextView.class);
  }

  @Override
  public void unbind() {
    ProvinceViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtProvinceName = null;
  }
}
