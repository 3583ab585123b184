/*
 * Binds CouponGiveFragment's nav bar, next button and phone field to their views by id, failing if
 * any is missing or of the wrong type, and clears all three on unbind.
 */
package com.project.struct.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class CouponGiveFragment_ViewBinding implements Unbinder {
  private CouponGiveFragment target;

  public CouponGiveFragment_ViewBinding(CouponGiveFragment target, View source) {
    this.target = target;

    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    // The phone field is bound as a plain TextView, which is all the fragment needs to read its
    // text.
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponGiveFragment target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbar = null;
    target.tvNext = null;
    target.edPhone = null;
  }
}
