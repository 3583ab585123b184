/*
 * Looks up each of the six child views of an OrderPayViewHold by id, stores them in its fields,
 * and clears them again on unbind. The constructor does every lookup at once. If the layout lacks
 * an id, or holds a view of another type under it, construction throws IllegalStateException with
 * the quoted field name in the message. unbind nulls the same six fields so the holder no longer
 * refers to those views.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class OrderPayViewHold_ViewBinding implements Unbinder {
  private OrderPayViewHold target;

  public OrderPayViewHold_ViewBinding(OrderPayViewHold target, View source) {
    this.target = target;

    target.imgPayimg = Utils.findRequiredViewAsType(source, R.id.imageView20, "field 'imgPayimg'", ImageView.class);
    target.txtPayName = Utils.findRequiredViewAsType(source, R.id.textView35, "field 'txtPayName'", TextView.class);
    target.img_unionpay = Utils.findRequiredViewAsType(source, R.id.img_unionpay, "field 'img_unionpay'", ImageView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBoxWechat, "field 'checkBox'", ImageView.class);
    target.tv_pay_descrip = Utils.findRequiredViewAsType(source, R.id.tv_pay_descrip, "field 'tv_pay_descrip'", TextView.class);
    target.tvPreferentialDescrip = Utils.findRequiredViewAsType(source, R.id.tv_preferential_descrip, "field 'tvPreferentialDescrip'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderPayViewHold target = this.target;
    // A second unbind is rejected here, because the first one nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPayimg = null;
    target.txtPayName = null;
    target.img_unionpay = null;
    target.checkBox = null;
    target.tv_pay_descrip = null;
    target.tvPreferentialDescrip = null;
  }
}
