/*
 * Connects XgselfproductGroupViewHold's seven annotated fields to views under a root and clears
 * them on unbind, under ButterKnife's Unbinder contract. Binding and clearing cover the same seven
 * fields, tv_lasttime and img_collect included.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class XgselfproductGroupViewHold_ViewBinding implements Unbinder {
  private XgselfproductGroupViewHold target;

  public XgselfproductGroupViewHold_ViewBinding(XgselfproductGroupViewHold target, View source) {
    this.target = target;

    // Each lookup fails at once, naming the field, when its id is missing from the source or holds
    // another view type. The product slots must be NewBrandGroupItemNewProductViewHold views.
    target.img_entrypic = Utils.findRequiredViewAsType(source, R.id.img_entrypic, "field 'img_entrypic'", ImageView.class);
    target.img_collect = Utils.findRequiredViewAsType(source, R.id.img_collect, "field 'img_collect'", ImageView.class);
    target.tv_lasttime = Utils.findRequiredViewAsType(source, R.id.tv_lasttime, "field 'tv_lasttime'", TextView.class);
    target.productOne = Utils.findRequiredViewAsType(source, R.id.product_one, "field 'productOne'", NewBrandGroupItemNewProductViewHold.class);
    target.productTwo = Utils.findRequiredViewAsType(source, R.id.product_two, "field 'productTwo'", NewBrandGroupItemNewProductViewHold.class);
    target.productThree = Utils.findRequiredViewAsType(source, R.id.product_three, "field 'productThree'", NewBrandGroupItemNewProductViewHold.class);
    target.llProducts = Utils.findRequiredViewAsType(source, R.id.ll_products, "field 'llProducts'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    XgselfproductGroupViewHold target = this.target;
    // unbind can run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the card's references to its child views.
    target.img_entrypic = null;
    target.img_collect = null;
    target.tv_lasttime = null;
    target.productOne = null;
    target.productTwo = null;
    target.productThree = null;
    target.llProducts = null;
  }
}
