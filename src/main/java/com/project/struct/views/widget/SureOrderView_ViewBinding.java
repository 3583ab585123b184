/*
 * Connects a SureOrderView's annotated fields to the views of its inflated row layout, and later
 * disconnects them. The constructor looks up each view by id under source and stores it, cast to
 * the field's type, directly into the package-visible fields of target. unbind sets the same
 * fields back to null and drops target, so it can succeed only once. Field names often differ from
 * their ids: for example, productName comes from R.id.textView51. A layout id change must
 * therefore be matched both here and in the @BindView annotation.
 */
package com.project.struct.views.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class SureOrderView_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private SureOrderView target;

  public SureOrderView_ViewBinding(SureOrderView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent under source or the view has another
    // type, and the quoted string names the field in that message. A missing layout view therefore
    // stops construction instead of leaving a null field.
    target.productImg = Utils.findRequiredViewAsType(source, R.id.productImg, "field 'productImg'", ImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.textView51, "field 'productName'", TextView.class);
    target.productColor = Utils.findRequiredViewAsType(source, R.id.textView53, "field 'productColor'", TextView.class);
    target.productNumber = Utils.findRequiredViewAsType(source, R.id.textView56, "field 'productNumber'", TextView.class);
    target.productMoney = Utils.findRequiredViewAsType(source, R.id.textView58, "field 'productMoney'", TextView.class);
    target.relaShowProduct = Utils.findRequiredViewAsType(source, R.id.relaShowProduct, "field 'relaShowProduct'", RelativeLayout.class);
    target.imageView22 = Utils.findRequiredViewAsType(source, R.id.imageView22, "field 'imageView22'", ImageView.class);
    target.txtStockDes = Utils.findRequiredViewAsType(source, R.id.textView55, "field 'txtStockDes'", TextView.class);
    target.imageView44 = Utils.findRequiredViewAsType(source, R.id.imageView44, "field 'imageView44'", ImageView.class);
    target.relaItemTop = Utils.findRequiredViewAsType(source, R.id.relaItemTop, "field 'relaItemTop'", RelativeLayout.class);
    target.txtFreightDes = Utils.findRequiredViewAsType(source, R.id.txtFreightDes, "field 'txtFreightDes'", TextView.class);
    target.imgQuestion = Utils.findRequiredViewAsType(source, R.id.imgQuestion, "field 'imgQuestion'", ImageView.class);
    target.txtDepositDes = Utils.findRequiredViewAsType(source, R.id.textView57, "field 'txtDepositDes'", TextView.class);
    target.tvBindSvip = Utils.findRequiredViewAsType(source, R.id.tvBindSvip, "field 'tvBindSvip'", TextView.class);
    target.rlSvipMarking = Utils.findRequiredViewAsType(source, R.id.rlSvipMarking, "field 'rlSvipMarking'", RelativeLayout.class);
    target.ivSvipcard = Utils.findRequiredViewAsType(source, R.id.ivSvipcard, "field 'ivSvipcard'", ImageView.class);
    target.tvSvipcard = Utils.findRequiredViewAsType(source, R.id.tvSvipcard, "field 'tvSvipcard'", TextView.class);
    target.tvSvipPrice = Utils.findRequiredViewAsType(source, R.id.tvSvipPrice, "field 'tvSvipPrice'", TextView.class);
    target.tvSvipcardDes = Utils.findRequiredViewAsType(source, R.id.tvSvipcardDes, "field 'tvSvipcardDes'", TextView.class);
  }

  @Override
  public void unbind() {
    SureOrderView target = this.target;
    // A second unbind call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, bindProduct would dereference null fields, so no bind call may follow
    // unbind.
    target.productImg = null;
    target.productName = null;
    target.productColor = null;
    target.productNumber = null;
    target.productMoney = null;
    target.relaShowProduct = null;
    target.imageView22 = null;
    target.txtStockDes = null;
    target.imageView44 = null;
    target.relaItemTop = null;
    target.txtFreightDes = null;
    target.imgQuestion = null;
    target.txtDepositDes = null;
    target.tvBindSvip = null;
    target.rlSvipMarking = null;
    target.ivSvipcard = null;
    target.tvSvipcard = null;
    target.tvSvipPrice = null;
    target.tvSvipcardDes = null;
  }
}
