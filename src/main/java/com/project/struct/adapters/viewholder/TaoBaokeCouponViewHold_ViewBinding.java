/*
 * Looks up the three TextViews of a TaoBaokeCouponViewHold in the source view by id and stores
 * them in its fields, and unbind nulls them again. findRequiredViewAsType throws when an id is
 * absent or its view has another type.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class TaoBaokeCouponViewHold_ViewBinding implements Unbinder {
  private TaoBaokeCouponViewHold target;

  public TaoBaokeCouponViewHold_ViewBinding(TaoBaokeCouponViewHold target, View source) {
    this.target = target;

    target.tv_coupon_detail = Utils.findRequiredViewAsType(source, R.id.tv_coupon_detail, "field 'tv_coupon_detail'", TextView.class);
    target.tv_expire = Utils.findRequiredViewAsType(source, R.id.tv_expire, "field 'tv_expire'", TextView.class);
    target.tv_get_coupon = Utils.findRequiredViewAsType(source, R.id.tv_get_coupon, "field 'tv_get_coupon'", TextView.class);
  }

  @Override
  public void unbind() {
    TaoBaokeCouponViewHold target = this.target;
    // A second unbind throws, because the first one cleared target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_coupon_detail = null;
    target.tv_expire = null;
    target.tv_get_coupon = null;
  }
}
