/*
 * Connects a Shop1ItemVH to the views of an inflated layout, then disconnects it later. The
 * constructor looks up thirteen views by resource id in the source view and writes them into the
 * target's fields: four RelativeLayouts, four pairs of TextViews named text and money, and one
 * ImageView. unbind clears the same fields. Each binder instance allows exactly one unbind.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class Shop1ItemVH_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private Shop1ItemVH target;

  /**
   * Each lookup throws an IllegalStateException when the id is missing from source or the view
   * found has a different type. The quoted field name is used in that message. The layout must
   * therefore contain all thirteen ids with matching types before binding can succeed. Lookups run
   * in order, so a failure leaves the earlier fields assigned.
   */
  public Shop1ItemVH_ViewBinding(Shop1ItemVH target, View source) {
    this.target = target;

    target.shop_oneitem_rl = Utils.findRequiredViewAsType(source, R.id.shop_oneitem_rl, "field 'shop_oneitem_rl'", RelativeLayout.class);
    target.shop_oneitem_rl1 = Utils.findRequiredViewAsType(source, R.id.shop_oneitem_rl1, "field 'shop_oneitem_rl1'", RelativeLayout.class);
    target.shop_oneitem_rl2 = Utils.findRequiredViewAsType(source, R.id.shop_oneitem_rl2, "field 'shop_oneitem_rl2'", RelativeLayout.class);
    target.shop_oneitem_rl3 = Utils.findRequiredViewAsType(source, R.id.shop_oneitem_rl3, "field 'shop_oneitem_rl3'", RelativeLayout.class);
    target.shop_oneitem_text = Utils.findRequiredViewAsType(source, R.id.shop_oneitem_text, "field 'shop_oneitem_text'", TextView.class);
    target.shop_oneitem_money = Utils.findRequiredViewAsType(source, R.id.shop_oneitem_money, "field 'shop_oneitem_money'", TextView.class);
    target.shop_oneitem_text1 = Utils.findRequiredViewAsType(source, R.id.shop_oneitem_text1, "field 'shop_oneitem_text1'", TextView.class);
    target.shop_oneitem_money1 = Utils.findRequiredViewAsType(source, R.id.shop_oneitem_money1, "field 'shop_oneitem_money1'", TextView.class);
    target.shop_oneitem_text2 = Utils.findRequiredViewAsType(source, R.id.shop_oneitem_text2, "field 'shop_oneitem_text2'", TextView.class);
    target.shop_oneitem_money2 = Utils.findRequiredViewAsType(source, R.id.shop_oneitem_money2, "field 'shop_oneitem_money2'", TextView.class);
    target.shop_oneitem_text3 = Utils.findRequiredViewAsType(source, R.id.shop_oneitem_text3, "field 'shop_oneitem_text3'", TextView.class);
    target.shop_oneitem_money3 = Utils.findRequiredViewAsType(source, R.id.shop_oneitem_money3, "field 'shop_oneitem_money3'", TextView.class);
    target.imageView61 = Utils.findRequiredViewAsType(source, R.id.imageView61, "field 'imageView61'", ImageView.class);
  }

  @Override
  public void unbind() {
    Shop1ItemVH target = this.target;
    // The target reference is cleared before any field, so any later call throws here instead of
    // touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view reference means the holder no longer points at the inflated views.
    target.shop_oneitem_rl = null;
    target.shop_oneitem_rl1 = null;
    target.shop_oneitem_rl2 = null;
    target.shop_oneitem_rl3 = null;
    target.shop_oneitem_text = null;
    target.shop_oneitem_money = null;
    target.shop_oneitem_text1 = null;
    target.shop_oneitem_money1 = null;
    target.shop_oneitem_text2 = null;
    target.shop_oneitem_money2 = null;
    target.shop_oneitem_text3 = null;
    target.shop_oneitem_money3 = null;
    target.imageView61 = null;
  }
}
