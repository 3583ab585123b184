/*
 * Binds an EntrepreneurshipViewHold to its inflated layout. The constructor finds each of ten
 * views by id in the source view, checks its type, and writes it into the matching target field;
 * unbind sets the same ten fields to null and forgets the target. bindShop reads these fields, so
 * it belongs between construction and unbind.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.FolderTextView;
import com.wangyi.jufeng.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class EntrepreneurshipViewHold_ViewBinding implements Unbinder {
  private EntrepreneurshipViewHold target;

  public EntrepreneurshipViewHold_ViewBinding(EntrepreneurshipViewHold target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or a view is of another class, and uses
    // the quoted field name in its message.
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    target.imgShop = Utils.findRequiredViewAsType(source, R.id.img_shop, "field 'imgShop'", ImageView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.LlShopGo = Utils.findRequiredViewAsType(source, R.id.ll_shop_go, "field 'LlShopGo'", LinearLayout.class);
    target.tflCoupon = Utils.findRequiredViewAsType(source, R.id.tfl_coupon, "field 'tflCoupon'", TagFlowLayout.class);
    target.tvShopDec = Utils.findRequiredViewAsType(source, R.id.tv_shop_dec, "field 'tvShopDec'", TextView.class);
    target.tvShopGo = Utils.findRequiredViewAsType(source, R.id.tv_shop_go, "field 'tvShopGo'", TextView.class);
    target.tvOfficial = Utils.findRequiredViewAsType(source, R.id.tv_official, "field 'tvOfficial'", TextView.class);
    target.folderStory = Utils.findRequiredViewAsType(source, R.id.ftv_shop_stoty, "field 'folderStory'", FolderTextView.class);
    target.ll_shop_top = Utils.findRequiredViewAsType(source, R.id.ll_shop_top, "field 'll_shop_top'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EntrepreneurshipViewHold target = this.target;
    // Only one unbind is allowed; the target field is cleared on the first call, so a second call
    // hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProduct = null;
    target.imgShop = null;
    target.tvShop = null;
    target.LlShopGo = null;
    target.tflCoupon = null;
    target.tvShopDec = null;
    target.tvShopGo = null;
    target.tvOfficial = null;
    target.folderStory = null;
    target.ll_shop_top = null;
  }
}
