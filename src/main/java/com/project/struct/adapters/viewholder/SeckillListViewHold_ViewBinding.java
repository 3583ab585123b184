/*
 * Binds the child views of SeckillListViewHold. The constructor assigns each annotated field from
 * source by id, and unbind nulls the same nine fields once, so the holder no longer refers to its
 * views.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.MiddleLineTextView;
import com.project.struct.views.widget.MySeckillProgress;
import com.wangyi.jufeng.R;

public class SeckillListViewHold_ViewBinding implements Unbinder {
  private SeckillListViewHold target;

  public SeckillListViewHold_ViewBinding(SeckillListViewHold target, View source) {
    this.target = target;

    // Several numbered ids map to differently named fields, for example imageView47 to imgProduct
    // and button5 to btnBuy. Renaming a layout id means changing this lookup together with the
    // matching BindView annotation.
    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.imageView47, "field 'imgProduct'", ImageView.class);
    target.txtProductTitle = Utils.findRequiredViewAsType(source, R.id.textView157, "field 'txtProductTitle'", TextView.class);
    // The custom widgets are checked against their own classes, so the layout must declare a
    // MiddleLineTextView and a MySeckillProgress, or subclasses of them, under these ids, or the
    // lookup throws.
    target.middleLineTextView = Utils.findRequiredViewAsType(source, R.id.textView158, "field 'middleLineTextView'", MiddleLineTextView.class);
    target.productNumNopay = Utils.findRequiredViewAsType(source, R.id.textView159, "field 'productNumNopay'", TextView.class);
    target.btnBuy = Utils.findRequiredViewAsType(source, R.id.button5, "field 'btnBuy'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", MySeckillProgress.class);
    target.txtProductMoney = Utils.findRequiredViewAsType(source, R.id.textView204, "field 'txtProductMoney'", TextView.class);
    target.tvLimitNum = Utils.findRequiredViewAsType(source, R.id.tvLimitNum, "field 'tvLimitNum'", TextView.class);
    target.tvTopLine = Utils.findRequiredViewAsType(source, R.id.tvTopLine, "field 'tvTopLine'", TextView.class);
  }

  @Override
  public void unbind() {
    SeckillListViewHold target = this.target;
    // unbind may run only once. target is cleared before the holder's fields are nulled, so a
    // repeated call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgProduct = null;
    target.txtProductTitle = null;
    target.middleLineTextView = null;
    target.productNumNopay = null;
    target.btnBuy = null;
    target.progressBar = null;
    target.txtProductMoney = null;
    target.tvLimitNum = null;
    target.tvTopLine = null;
  }
}
