/*
 * Looks up the eleven child views of a PelityGoodsViewHold by id, casts each to its field's type
 * and stores them in the fields. A missing id or a mismatched type makes the constructor throw
 * IllegalStateException with the quoted field name in the message. unbind nulls all eleven fields
 * so the holder no longer refers to those views, and it throws if called twice.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.MiddleLineTextView;
import com.wangyi.jufeng.R;

public class PelityGoodsViewHold_ViewBinding implements Unbinder {
  private PelityGoodsViewHold target;

  public PelityGoodsViewHold_ViewBinding(PelityGoodsViewHold target, View source) {
    this.target = target;

    target.ivPordct = Utils.findRequiredViewAsType(source, R.id.ivPordct, "field 'ivPordct'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvProductDec = Utils.findRequiredViewAsType(source, R.id.tvProductDec, "field 'tvProductDec'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvMidPrice = Utils.findRequiredViewAsType(source, R.id.tvMidPrice, "field 'tvMidPrice'", MiddleLineTextView.class);
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.llGoods, "field 'llGoods'", LinearLayout.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tvGoodsNum, "field 'tvGoodsNum'", TextView.class);
    target.imgSvip = Utils.findRequiredViewAsType(source, R.id.imgSvip, "field 'imgSvip'", ImageView.class);
    target.tv_svip_money = Utils.findRequiredViewAsType(source, R.id.tv_svip_money, "field 'tv_svip_money'", TextView.class);
    target.tv_svip_content = Utils.findRequiredViewAsType(source, R.id.tv_svip_content, "field 'tv_svip_content'", TextView.class);
    // findRequiredView does no cast, because topView is declared as a plain View.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
  }

  @Override
  public void unbind() {
    PelityGoodsViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.ivPordct = null;
    target.tvProductName = null;
    target.tvProductDec = null;
    target.tvPrice = null;
    target.tvMidPrice = null;
    target.llGoods = null;
    target.tvGoodsNum = null;
    target.imgSvip = null;
    target.tv_svip_money = null;
    target.tv_svip_content = null;
    target.topView = null;
  }
}
