/*
 * Binds all fourteen child views of an OrderDetailViewHold by id when constructed, and sets the
 * same fields back to null in unbind. bindDetail dereferences every field, so this binding must
 * exist before it runs. unbind can run only once: it clears target first and throws
 * IllegalStateException when it finds target already cleared.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class OrderDetailViewHold_ViewBinding implements Unbinder {
  private OrderDetailViewHold target;

  /**
   * Several fields read ids of other names: tvLockProduct reads textViewLockProduct, rlDeposit
   * reads rl_deposit and tvDeposit reads tv_deposit. Each lookup throws, naming the field, when
   * the view is missing or of another class, so the layout must contain all fourteen ids.
   */
  public OrderDetailViewHold_ViewBinding(OrderDetailViewHold target, View source) {
    this.target = target;

    target.imageView29 = Utils.findRequiredViewAsType(source, R.id.imageView29, "field 'imageView29'", ImageView.class);
    target.textView105 = Utils.findRequiredViewAsType(source, R.id.textView105, "field 'textView105'", TextView.class);
    target.textView106 = Utils.findRequiredViewAsType(source, R.id.textView106, "field 'textView106'", TextView.class);
    target.textView107 = Utils.findRequiredViewAsType(source, R.id.textView107, "field 'textView107'", TextView.class);
    target.textView135 = Utils.findRequiredViewAsType(source, R.id.textView135, "field 'textView135'", TextView.class);
    target.textView136 = Utils.findRequiredViewAsType(source, R.id.textView136, "field 'textView136'", TextView.class);
    target.textView137 = Utils.findRequiredViewAsType(source, R.id.textView137, "field 'textView137'", TextView.class);
    target.txtAdditionalcomments = Utils.findRequiredViewAsType(source, R.id.txtAdditionalcomments, "field 'txtAdditionalcomments'", TextView.class);
    target.txtBuyagain = Utils.findRequiredViewAsType(source, R.id.txtBuyagain, "field 'txtBuyagain'", TextView.class);
    target.rlDeposit = Utils.findRequiredViewAsType(source, R.id.rl_deposit, "field 'rlDeposit'", RelativeLayout.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    target.tvLockProduct = Utils.findRequiredViewAsType(source, R.id.textViewLockProduct, "field 'tvLockProduct'", TextView.class);
    target.tvSvipNumber = Utils.findRequiredViewAsType(source, R.id.tvSvipNumber, "field 'tvSvipNumber'", TextView.class);
    target.tvSvipcardDes = Utils.findRequiredViewAsType(source, R.id.tvSvipcardDes, "field 'tvSvipcardDes'", TextView.class);
  }

  /**
   * After this runs, every bound field of the holder is null, so bindDetail must not be called on
   * it again. Holding target in a local lets the fields be cleared after this.target is nulled.
   */
  @Override
  public void unbind() {
    OrderDetailViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView29 = null;
    target.textView105 = null;
    target.textView106 = null;
    target.textView107 = null;
    target.textView135 = null;
    target.textView136 = null;
    target.textView137 = null;
    target.txtAdditionalcomments = null;
    target.txtBuyagain = null;
    target.rlDeposit = null;
    target.tvDeposit = null;
    target.tvLockProduct = null;
    target.tvSvipNumber = null;
    target.tvSvipcardDes = null;
  }
}
