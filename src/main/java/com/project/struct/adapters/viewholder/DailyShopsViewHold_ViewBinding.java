/*
 * Attaches nine child views of a DailyShopsViewHold to its fields, and later detaches them. The
 * constructor finds each view by resource id inside source and casts it to the field's type.
 * unbind sets the same fields back to null and drops the held target. The constructor must run
 * before unbind, and unbind works only once per instance.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DailyShopsViewHold_ViewBinding implements Unbinder {
  private DailyShopsViewHold target;

  public DailyShopsViewHold_ViewBinding(DailyShopsViewHold target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view has another type,
    // and the quoted field name goes into the error, so the layout ids and field types must stay
    // in step.
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    target.imgShop = Utils.findRequiredViewAsType(source, R.id.img_shop, "field 'imgShop'", ImageView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.LlShopGo = Utils.findRequiredViewAsType(source, R.id.ll_shop_go, "field 'LlShopGo'", LinearLayout.class);
    target.tflCoupon = Utils.findRequiredViewAsType(source, R.id.tfl_coupon, "field 'tflCoupon'", TagFlowLayout.class);
    target.tvShopDec = Utils.findRequiredViewAsType(source, R.id.tv_shop_dec, "field 'tvShopDec'", TextView.class);
    target.tvOfficial = Utils.findRequiredViewAsType(source, R.id.tv_official, "field 'tvOfficial'", TextView.class);
    target.tvShopGo = Utils.findRequiredViewAsType(source, R.id.tv_shop_go, "field 'tvShopGo'", TextView.class);
    target.llShopTop = Utils.findRequiredViewAsType(source, R.id.ll_shop_top, "field 'llShopTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DailyShopsViewHold target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind on this instance hits
    // this check and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProduct = null;
    target.imgShop = null;
    target.tvShop = null;
    target.LlShopGo = null;
    target.tflCoupon = null;
    target.tvShopDec = null;
    target.tvOfficial = null;
    target.tvShopGo = null;
    target.llShopTop = null;
  }
}
