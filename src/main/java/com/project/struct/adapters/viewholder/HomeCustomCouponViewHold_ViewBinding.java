/*
 * Binds the nine views of the coupon row from a source view by id, three of them to fields whose
 * names differ from their ids, and nulls each one on unbind so the holder keeps no view
 * references.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class HomeCustomCouponViewHold_ViewBinding implements Unbinder {
  private HomeCustomCouponViewHold target;

  public HomeCustomCouponViewHold_ViewBinding(HomeCustomCouponViewHold target, View source) {
    this.target = target;

    // Any missing id or wrong view type throws, and the message names the field.
    target.relaLeft = Utils.findRequiredViewAsType(source, R.id.relaLeft, "field 'relaLeft'", RelativeLayout.class);
    target.textView188 = Utils.findRequiredViewAsType(source, R.id.textView188, "field 'textView188'", TextView.class);
    target.textView190 = Utils.findRequiredViewAsType(source, R.id.textView190, "field 'textView190'", TextView.class);
    target.txtMiddle = Utils.findRequiredViewAsType(source, R.id.txtMiddle, "field 'txtMiddle'", TextView.class);
    target.imageView49 = Utils.findRequiredViewAsType(source, R.id.imageView49, "field 'imageView49'", ImageView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    // txtCount, txtUnit and txtDiscount come from the ids textView202, textView171 and
    // textView173; renaming a field or an id must keep this mapping in step with the layout.
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.textView202, "field 'txtCount'", TextView.class);
    target.txtUnit = Utils.findRequiredViewAsType(source, R.id.textView171, "field 'txtUnit'", TextView.class);
    target.txtDiscount = Utils.findRequiredViewAsType(source, R.id.textView173, "field 'txtDiscount'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeCustomCouponViewHold target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relaLeft = null;
    target.textView188 = null;
    target.textView190 = null;
    target.txtMiddle = null;
    target.imageView49 = null;
    target.txtTime = null;
    target.txtCount = null;
    target.txtUnit = null;
    target.txtDiscount = null;
  }
}
