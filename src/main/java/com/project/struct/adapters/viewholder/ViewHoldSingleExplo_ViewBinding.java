/*
 * Wires ViewHoldSingleExplo to its layout. The constructor finds ten views by id in source, casts
 * each to its field's type and assigns it; tvManageSelf is read from the id tv_manage_self rather
 * than an id matching its name. Every lookup is required, so a layout missing any id, or holding
 * the wrong view type there, makes binding fail at construction. unbind forgets the target first
 * and then nulls the same ten fields.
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

public class ViewHoldSingleExplo_ViewBinding implements Unbinder {
  private ViewHoldSingleExplo target;

  public ViewHoldSingleExplo_ViewBinding(ViewHoldSingleExplo target, View source) {
    this.target = target;

    target.priductImg = Utils.findRequiredViewAsType(source, R.id.priductImg, "field 'priductImg'", ImageView.class);
    target.textView96 = Utils.findRequiredViewAsType(source, R.id.textView96, "field 'textView96'", TextView.class);
    target.textView97 = Utils.findRequiredViewAsType(source, R.id.textView97, "field 'textView97'", TextView.class);
    target.mMiddleLineTextView = Utils.findRequiredViewAsType(source, R.id.mMiddleLineTextView, "field 'mMiddleLineTextView'", MiddleLineTextView.class);
    target.textView99 = Utils.findRequiredViewAsType(source, R.id.textView99, "field 'textView99'", TextView.class);
    target.imageView44 = Utils.findRequiredViewAsType(source, R.id.imageView44, "field 'imageView44'", ImageView.class);
    target.relaSvip = Utils.findRequiredViewAsType(source, R.id.relaSvip, "field 'relaSvip'", RelativeLayout.class);
    target.imgSvip = Utils.findRequiredViewAsType(source, R.id.imgSvip, "field 'imgSvip'", ImageView.class);
    target.tvSvipPrice = Utils.findRequiredViewAsType(source, R.id.tvSvipPrice, "field 'tvSvipPrice'", TextView.class);
    target.tvManageSelf = Utils.findRequiredViewAsType(source, R.id.tv_manage_self, "field 'tvManageSelf'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewHoldSingleExplo target = this.target;
    // target is cleared on the first call, so unbinding twice throws instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views after unbinding.
    target.priductImg = null;
    target.textView96 = null;
    target.textView97 = null;
    target.mMiddleLineTextView = null;
    target.textView99 = null;
    target.imageView44 = null;
    target.relaSvip = null;
    target.imgSvip = null;
    target.tvSvipPrice = null;
    target.tvManageSelf = null;
  }
}
