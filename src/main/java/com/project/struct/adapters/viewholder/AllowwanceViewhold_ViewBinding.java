/*
 * Binds the two allowance text views of AllowwanceViewhold by resource id and nulls them in
 * unbind, which throws IllegalStateException if it runs a second time because target is already
 * null.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class AllowwanceViewhold_ViewBinding implements Unbinder {
  private AllowwanceViewhold target;

  public AllowwanceViewhold_ViewBinding(AllowwanceViewhold target, View source) {
    this.target = target;

    target.tvAllowDes = Utils.findRequiredViewAsType(source, R.id.tv_allow_describe, "field 'tvAllowDes'", TextView.class);
    target.tvAllowMoneyDes = Utils.findRequiredViewAsType(source, R.id.tv_allow_money_des, "field 'tvAllowMoneyDes'", TextView.class);
  }

  @Override
  public void unbind() {
    AllowwanceViewhold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllowDes = null;
    target.tvAllowMoneyDes = null;
  }
}
