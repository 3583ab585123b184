/*
 * Assigns FreightViewHold's ten view fields from the layout it inflates and nulls them in unbind.
 * Each typed lookup fails at construction if the id is missing or the view is of another type.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class FreightViewHold_ViewBinding implements Unbinder {
  private FreightViewHold target;

  public FreightViewHold_ViewBinding(FreightViewHold target, View source) {
    this.target = target;

    target.productImg = Utils.findRequiredViewAsType(source, R.id.productImg, "field 'productImg'", ImageView.class);
    // Field names and ids differ here: productName is textView51, productColor is textView53,
    // productNumber is textView56, productMoney is textView58 and txtStockDes is textView55. A
    // rename must therefore change both this class and the @BindView annotations.
    target.productName = Utils.findRequiredViewAsType(source, R.id.textView51, "field 'productName'", TextView.class);
    target.productColor = Utils.findRequiredViewAsType(source, R.id.textView53, "field 'productColor'", TextView.class);
    target.productNumber = Utils.findRequiredViewAsType(source, R.id.textView56, "field 'productNumber'", TextView.class);
    target.productMoney = Utils.findRequiredViewAsType(source, R.id.textView58, "field 'productMoney'", TextView.class);
    target.txtStockDes = Utils.findRequiredViewAsType(source, R.id.textView55, "field 'txtStockDes'", TextView.class);
    target.imageView44 = Utils.findRequiredViewAsType(source, R.id.imageView44, "field 'imageView44'", ImageView.class);
    // relaItemTop must be a RelativeLayout, because bindData sets its background through this
    // field.
    target.relaItemTop = Utils.findRequiredViewAsType(source, R.id.relaItemTop, "field 'relaItemTop'", RelativeLayout.class);
    target.txtFreightDes = Utils.findRequiredViewAsType(source, R.id.txtFreightDes, "field 'txtFreightDes'", TextView.class);
    target.imgQuestion = Utils.findRequiredViewAsType(source, R.id.imgQuestion, "field 'imgQuestion'", ImageView.class);
  }

  @Override
  public void unbind() {
    FreightViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws, because target is cleared on the first call.
    this.target = null;

    target.productImg = null;
    target.productName = null;
    target.productColor = null;
    target.productNumber = null;
    target.productMoney = null;
    target.txtStockDes = null;
    target.imageView44 = null;
    target.relaItemTop = null;
    target.txtFreightDes = null;
    target.imgQuestion = null;
  }
}
