/*
 * Connects the twelve view fields of SingleExplosionNewViewHole to views found by id under source,
 * and clears them in unbind. Many field names differ from their ids: tvDiscount reads textView99,
 * tvLastTime textView81, tvSalePrice textView77, tvTargertPrice textView82, tvSubmit textView78
 * and ivSaleOut imageView44. A layout edit must keep those ids for the fields to resolve.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.MiddleLineTextView;
import com.wangyi.jufeng.R;

public class SingleExplosionNewViewHole_ViewBinding implements Unbinder {
  private SingleExplosionNewViewHole target;

  public SingleExplosionNewViewHole_ViewBinding(SingleExplosionNewViewHole target, View source) {
    this.target = target;

    // Each lookup throws if the id is not under source or the view is of another class;
    // tvTargertPrice must be a MiddleLineTextView, not just any TextView.
    target.ivPordct = Utils.findRequiredViewAsType(source, R.id.ivPordct, "field 'ivPordct'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.textView99, "field 'tvDiscount'", TextView.class);
    target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.textView81, "field 'tvLastTime'", TextView.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.textView77, "field 'tvSalePrice'", TextView.class);
    target.tvTargertPrice = Utils.findRequiredViewAsType(source, R.id.textView82, "field 'tvTargertPrice'", MiddleLineTextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.textView78, "field 'tvSubmit'", TextView.class);
    target.ivSaleOut = Utils.findRequiredViewAsType(source, R.id.imageView44, "field 'ivSaleOut'", ImageView.class);
    target.ivStockEmpty = Utils.findRequiredViewAsType(source, R.id.ivStockEmpty, "field 'ivStockEmpty'", ImageView.class);
    target.relaSvip = Utils.findRequiredViewAsType(source, R.id.relaSvip, "field 'relaSvip'", RelativeLayout.class);
    target.imgSvip = Utils.findRequiredViewAsType(source, R.id.imgSvip, "field 'imgSvip'", ImageView.class);
    target.tvSvipPrice = Utils.findRequiredViewAsType(source, R.id.tvSvipPrice, "field 'tvSvipPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    SingleExplosionNewViewHole target = this.target;
    // The null check comes before clearing, so only the first unbind succeeds and any later call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the view references held by the row.
    target.ivPordct = null;
    target.tvProductName = null;
    target.tvDiscount = null;
    target.tvLastTime = null;
    target.tvSalePrice = null;
    target.tvTargertPrice = null;
    target.tvSubmit = null;
    target.ivSaleOut = null;
    target.ivStockEmpty = null;
    target.relaSvip = null;
    target.imgSvip = null;
    target.tvSvipPrice = null;
  }
}
