/*
 * Assigns the fourteen @BindView fields of an EditAddressViewHold from the views in source,
 * checking each view's id and type. unbind sets every field back to null and releases the target.
 * After the first unbind, any further call throws IllegalStateException.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class EditAddressViewHold_ViewBinding implements Unbinder {
  private EditAddressViewHold target;

  public EditAddressViewHold_ViewBinding(EditAddressViewHold target, View source) {
    this.target = target;

    // If a lookup fails because the id is missing or the view has the wrong class, the error names
    // the quoted field, which makes layout mismatches easy to trace.
    target.imageView29 = Utils.findRequiredViewAsType(source, R.id.imageView29, "field 'imageView29'", ImageView.class);
    target.textView105 = Utils.findRequiredViewAsType(source, R.id.textView105, "field 'textView105'", TextView.class);
    target.textView106 = Utils.findRequiredViewAsType(source, R.id.textView106, "field 'textView106'", TextView.class);
    target.textView107 = Utils.findRequiredViewAsType(source, R.id.textView107, "field 'textView107'", TextView.class);
    target.textView135 = Utils.findRequiredViewAsType(source, R.id.textView135, "field 'textView135'", TextView.class);
    target.textView136 = Utils.findRequiredViewAsType(source, R.id.textView136, "field 'textView136'", TextView.class);
    target.textView137 = Utils.findRequiredViewAsType(source, R.id.textView137, "field 'textView137'", TextView.class);
    target.txtAdditionalcomments = Utils.findRequiredViewAsType(source, R.id.txtAdditionalcomments, "field 'txtAdditionalcomments'", TextView.class);
    target.txtBuyagain = Utils.findRequiredViewAsType(source, R.id.txtBuyagain, "field 'txtBuyagain'", TextView.class);
    // The deposit container and its text come from the snake_case ids rl_deposit and tv_deposit.
    target.rlDeposit = Utils.findRequiredViewAsType(source, R.id.rl_deposit, "field 'rlDeposit'", RelativeLayout.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    // The field name differs from its id: tvLockProduct is read from textViewLockProduct.
    target.tvLockProduct = Utils.findRequiredViewAsType(source, R.id.textViewLockProduct, "field 'tvLockProduct'", TextView.class);
    // The svip quantity and description views use ids that match their field names exactly.
    target.tvSvipNumber = Utils.findRequiredViewAsType(source, R.id.tvSvipNumber, "field 'tvSvipNumber'", TextView.class);
    target.tvSvipcardDes = Utils.findRequiredViewAsType(source, R.id.tvSvipcardDes, "field 'tvSvipcardDes'", TextView.class);
  }

  @Override
  public void unbind() {
    EditAddressViewHold target = this.target;
    // The null check keeps unbind from running twice on the same instance.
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
