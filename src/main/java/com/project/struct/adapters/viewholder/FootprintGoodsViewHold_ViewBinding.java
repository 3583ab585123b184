/*
 * Assigns FootprintGoodsViewHold's seven view fields from the inflated layout by id and releases
 * them in unbind. Each lookup fails at construction if the id is missing or the view has a
 * different type, so the layout ids and the @BindView ids must stay in step.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.MiddleLineTextView;
import com.wangyi.jufeng.R;

public class FootprintGoodsViewHold_ViewBinding implements Unbinder {
  private FootprintGoodsViewHold target;

  public FootprintGoodsViewHold_ViewBinding(FootprintGoodsViewHold target, View source) {
    this.target = target;

    target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
    target.goodsTitle = Utils.findRequiredViewAsType(source, R.id.goodsTitle, "field 'goodsTitle'", TextView.class);
    target.lastTiME = Utils.findRequiredViewAsType(source, R.id.lastTiME, "field 'lastTiME'", TextView.class);
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    // textView9 must be a MiddleLineTextView in the layout, not a plain TextView, or the typed
    // lookup fails.
    target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", MiddleLineTextView.class);
    target.textView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'textView10'", TextView.class);
    target.imageView6 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imageView6'", ImageView.class);
  }

  @Override
  public void unbind() {
    FootprintGoodsViewHold target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView5 = null;
    target.goodsTitle = null;
    target.lastTiME = null;
    target.textView8 = null;
    target.textView9 = null;
    target.textView10 = null;
    target.imageView6 = null;
  }
}
