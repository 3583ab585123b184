/*
 * Resolves the seven views CouponHold uses and clears them on unbind. These include the
 * FolderTextView and the arrow that CouponHold's constructor attaches listeners to. The lookups
 * run inside the ButterKnife.bind call in CouponHold's init, and each one throws if its view is
 * missing. So both views are non-null when the null check there runs.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.FolderTextView;
import com.wangyi.jufeng.R;

public class CouponHold_ViewBinding implements Unbinder {
  private CouponHold target;

  public CouponHold_ViewBinding(CouponHold target, View source) {
    this.target = target;

    target.couponTypename = Utils.findRequiredViewAsType(source, R.id.couponTypename, "field 'couponTypename'", TextView.class);
    target.couponMoney = Utils.findRequiredViewAsType(source, R.id.couponMoney, "field 'couponMoney'", TextView.class);
    target.preferentialInfo = Utils.findRequiredViewAsType(source, R.id.preferentialInfo, "field 'preferentialInfo'", TextView.class);
    // The FolderTextView type is checked here, so a plain TextView under the foldertv id fails
    // when the row is built.
    target.foldertv = Utils.findRequiredViewAsType(source, R.id.foldertv, "field 'foldertv'", FolderTextView.class);
    target.timeDescrip = Utils.findRequiredViewAsType(source, R.id.timeDescrip, "field 'timeDescrip'", TextView.class);
    target.userIntent = Utils.findRequiredViewAsType(source, R.id.userIntent, "field 'userIntent'", TextView.class);
    target.ivarrow = Utils.findRequiredViewAsType(source, R.id.ivarrow, "field 'ivarrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    CouponHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting this.target to null before the fields are cleared makes a second unbind throw.
    this.target = null;

    target.couponTypename = null;
    target.couponMoney = null;
    target.preferentialInfo = null;
    target.foldertv = null;
    target.timeDescrip = null;
    target.userIntent = null;
    target.ivarrow = null;
  }
}
