/*
 * Wires ActivityProductViewHold's fields to views in its inflated layout and releases them again.
 * The constructor looks up each id in the source view and casts it to the field's type. unbind
 * sets every one of those fields back to null, and it can run only once because it clears its own
 * target reference first.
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

public class ActivityProductViewHold_ViewBinding implements Unbinder {
  private ActivityProductViewHold target;

  public ActivityProductViewHold_ViewBinding(ActivityProductViewHold target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent from source or the view has another type. A layout change that drops one of these ids
    // therefore fails while the view is being constructed.
    target.priductImg = Utils.findRequiredViewAsType(source, R.id.priductImg, "field 'priductImg'", ImageView.class);
    target.textView96 = Utils.findRequiredViewAsType(source, R.id.textView96, "field 'textView96'", TextView.class);
    target.textView97 = Utils.findRequiredViewAsType(source, R.id.textView97, "field 'textView97'", TextView.class);
    target.mMiddleLineTextView = Utils.findRequiredViewAsType(source, R.id.mMiddleLineTextView, "field 'mMiddleLineTextView'", MiddleLineTextView.class);
    target.textView99 = Utils.findRequiredViewAsType(source, R.id.textView99, "field 'textView99'", TextView.class);
    target.imageView44 = Utils.findRequiredViewAsType(source, R.id.imageView44, "field 'imageView44'", ImageView.class);
    target.imgWaterMark = Utils.findRequiredViewAsType(source, R.id.imgWaterMark, "field 'imgWaterMark'", ImageView.class);
    target.relaWaterMark = Utils.findRequiredViewAsType(source, R.id.relaWaterMark, "field 'relaWaterMark'", RelativeLayout.class);
    target.tvSvipPrice = Utils.findRequiredViewAsType(source, R.id.tv_svip_price, "field 'tvSvipPrice'", TextView.class);
    // The field name differs from its id: rl_normal is looked up under relativeLayout5.
    target.rl_normal = Utils.findRequiredViewAsType(source, R.id.relativeLayout5, "field 'rl_normal'", RelativeLayout.class);
    target.rl_presale = Utils.findRequiredViewAsType(source, R.id.rl_presale, "field 'rl_presale'", RelativeLayout.class);
    target.tv_presale_name = Utils.findRequiredViewAsType(source, R.id.tv_presale_name, "field 'tv_presale_name'", TextView.class);
    target.tv_presale_arrive_price = Utils.findRequiredViewAsType(source, R.id.tv_presale_arrive_price, "field 'tv_presale_arrive_price'", TextView.class);
    target.tv_presale_MiddleLine = Utils.findRequiredViewAsType(source, R.id.tv_presale_MiddleLine, "field 'tv_presale_MiddleLine'", MiddleLineTextView.class);
    target.tv_presale_deposit = Utils.findRequiredViewAsType(source, R.id.tv_presale_deposit, "field 'tv_presale_deposit'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityProductViewHold target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing the view's fields, which is what lets
    // the null check above detect repeat calls.
    this.target = null;

    target.priductImg = null;
    target.textView96 = null;
    target.textView97 = null;
    target.mMiddleLineTextView = null;
    target.textView99 = null;
    target.imageView44 = null;
    target.imgWaterMark = null;
    target.relaWaterMark = null;
    target.tvSvipPrice = null;
    target.rl_normal = null;
    target.rl_presale = null;
    target.tv_presale_name = null;
    target.tv_presale_arrive_price = null;
    target.tv_presale_MiddleLine = null;
    target.tv_presale_deposit = null;
  }
}
