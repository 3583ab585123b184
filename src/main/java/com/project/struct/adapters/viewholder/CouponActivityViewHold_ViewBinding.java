/*
 * Looks up the eight views a CouponActivityViewHold needs inside source and stores them in its
 * package-visible fields, then sets them all to null on unbind. Every lookup is required, so a
 * layout that lacks one of these ids makes construction of the row throw.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class CouponActivityViewHold_ViewBinding implements Unbinder {
  private CouponActivityViewHold target;

  public CouponActivityViewHold_ViewBinding(CouponActivityViewHold target, View source) {
    this.target = target;

    target.couponTypename = Utils.findRequiredViewAsType(source, R.id.couponTypename, "field 'couponTypename'", TextView.class);
    target.useDescription = Utils.findRequiredViewAsType(source, R.id.useDescription, "field 'useDescription'", TextView.class);
    target.couponMoney = Utils.findRequiredViewAsType(source, R.id.couponMoney, "field 'couponMoney'", TextView.class);
    target.preferentialInfo = Utils.findRequiredViewAsType(source, R.id.preferentialInfo, "field 'preferentialInfo'", TextView.class);
    target.describeContent = Utils.findRequiredViewAsType(source, R.id.describeContent, "field 'describeContent'", TextView.class);
    target.timeDescrip = Utils.findRequiredViewAsType(source, R.id.timeDescrip, "field 'timeDescrip'", TextView.class);
    // The field name differs from its id, so an error message names img_select while the layout id
    // is imageView63.
    target.img_select = Utils.findRequiredViewAsType(source, R.id.imageView63, "field 'img_select'", ImageView.class);
    // viewBottom is stored as a plain View, so findRequiredView does no type check here, unlike
    // the other lookups.
    target.viewBottom = Utils.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
  }

  @Override
  public void unbind() {
    CouponActivityViewHold target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponTypename = null;
    target.useDescription = null;
    target.couponMoney = null;
    target.preferentialInfo = null;
    target.describeContent = null;
    target.timeDescrip = null;
    target.img_select = null;
    target.viewBottom = null;
  }
}
