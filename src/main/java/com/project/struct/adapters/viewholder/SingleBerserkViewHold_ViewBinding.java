/*
 * Connects the eight view fields of SingleBerserkViewHold to views found by id under source, and
 * clears them in unbind. Several fields read ids that differ from their names: txtDiscount comes
 * from textView10, salePrice from textView8, tagPrice from textView9 and iconImg from imageView6.
 * The layout ids, not the field names, decide which view each field holds.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class SingleBerserkViewHold_ViewBinding implements Unbinder {
  private SingleBerserkViewHold target;

  public SingleBerserkViewHold_ViewBinding(SingleBerserkViewHold target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent from source or the view is not of the
    // requested class, so a mismatched layout shows up when the row is built.
    target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
    target.txtDiscount = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'txtDiscount'", TextView.class);
    target.lastTiME = Utils.findRequiredViewAsType(source, R.id.lastTiME, "field 'lastTiME'", TextView.class);
    target.salePrice = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'salePrice'", TextView.class);
    target.tagPrice = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'tagPrice'", TextView.class);
    target.iconImg = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'iconImg'", ImageView.class);
    target.goodsTitle = Utils.findRequiredViewAsType(source, R.id.goodsTitle, "field 'goodsTitle'", TextView.class);
    target.imageView21 = Utils.findRequiredViewAsType(source, R.id.imageView21, "field 'imageView21'", ImageView.class);
  }

  @Override
  public void unbind() {
    SingleBerserkViewHold target = this.target;
    // Clearing the target before the fields makes a repeated unbind throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView5 = null;
    target.txtDiscount = null;
    target.lastTiME = null;
    target.salePrice = null;
    target.tagPrice = null;
    target.iconImg = null;
    target.goodsTitle = null;
    target.imageView21 = null;
  }
}
