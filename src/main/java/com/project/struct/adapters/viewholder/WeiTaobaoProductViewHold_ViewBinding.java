/*
 * Connects WeiTaobaoProductViewHold's eight annotated fields to views inside a given root and
 * releases them again, under ButterKnife's Unbinder contract. The constructor looks up each field
 * by id and type. unbind clears the same eight fields and forgets the target, so it can succeed
 * only once.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class WeiTaobaoProductViewHold_ViewBinding implements Unbinder {
  private WeiTaobaoProductViewHold target;

  public WeiTaobaoProductViewHold_ViewBinding(WeiTaobaoProductViewHold target, View source) {
    this.target = target;

    // findRequiredViewAsType fails during construction, naming the field in its message, when the
    // id is missing from the source or holds a different view type.
    target.priductImg = Utils.findRequiredViewAsType(source, R.id.priductImg, "field 'priductImg'", ImageView.class);
    target.ivBrand = Utils.findRequiredViewAsType(source, R.id.iv_brand, "field 'ivBrand'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.relaWaterMark = Utils.findRequiredViewAsType(source, R.id.relaWaterMark, "field 'relaWaterMark'", RelativeLayout.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSalePrice'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvTaobaoPrice = Utils.findRequiredViewAsType(source, R.id.tv_taobao_price, "field 'tvTaobaoPrice'", TextView.class);
    target.tvTaobaoSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_taobao_sale_num, "field 'tvTaobaoSaleNum'", TextView.class);
  }

  @Override
  public void unbind() {
    WeiTaobaoProductViewHold target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the card's references to its child views once it is unbound.
    target.priductImg = null;
    target.ivBrand = null;
    target.tvName = null;
    target.relaWaterMark = null;
    target.tvSalePrice = null;
    target.tvCoupon = null;
    target.tvTaobaoPrice = null;
    target.tvTaobaoSaleNum = null;
  }
}
