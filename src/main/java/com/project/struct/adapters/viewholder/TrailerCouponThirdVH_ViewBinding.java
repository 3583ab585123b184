/*
 * Binding class paired with TrailerCouponThirdVH. ButterKnife.bind, called from that view's
 * initViews, finds this class by the target's class name plus _ViewBinding and runs its
 * constructor, which assigns all eighteen annotated fields from the inflated layout. unbind clears
 * the same eighteen fields and may run only once.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class TrailerCouponThirdVH_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind's null check relies on that.
   */
  private TrailerCouponThirdVH target;

  /**
   * Every id must exist in source with the stated type, or findRequiredViewAsType throws
   * IllegalStateException naming the field. Because the holder inflates into itself and binds
   * itself, source and target are the same object here.
   */
  public TrailerCouponThirdVH_ViewBinding(TrailerCouponThirdVH target, View source) {
    this.target = target;

    target.lineFirst = Utils.findRequiredViewAsType(source, R.id.lineFirst, "field 'lineFirst'", LinearLayout.class);
    target.txtPriceFirst = Utils.findRequiredViewAsType(source, R.id.textView63, "field 'txtPriceFirst'", TextView.class);
    target.txtContextFirst = Utils.findRequiredViewAsType(source, R.id.textView64, "field 'txtContextFirst'", TextView.class);
    target.btnGetconponFirst = Utils
        .findRequiredViewAsType(source, R.id.textView67, "field 'btnGetconponFirst'", TextView.class);
    target.lineSecond = Utils.findRequiredViewAsType(source, R.id.lineSecond, "field 'lineSecond'", LinearLayout.class);
    target.txtPriceSecond = Utils
        .findRequiredViewAsType(source, R.id.textView69, "field 'txtPriceSecond'", TextView.class);
    target.txtContextSecond = Utils
        .findRequiredViewAsType(source, R.id.textView70, "field 'txtContextSecond'", TextView.class);
    target.btnGetconponSecond = Utils
        .findRequiredViewAsType(source, R.id.textView71, "field 'btnGetconponSecond'", TextView.class);
    target.lineThird = Utils.findRequiredViewAsType(source, R.id.lineThird, "field 'lineThird'", LinearLayout.class);
    target.txtPriceThird = Utils.findRequiredViewAsType(source, R.id.textView73, "field 'txtPriceThird'", TextView.class);
    target.txtContextThird = Utils
        .findRequiredViewAsType(source, R.id.textView74, "field 'txtContextThird'", TextView.class);
    target.btnGetconponThird = Utils
        .findRequiredViewAsType(source, R.id.textView75, "field 'btnGetconponThird'", TextView.class);
    // Containers and backgrounds. The three Bg views are the ones whose drawable the bind methods
    // swap between red and grey.
    target.relaFirst = Utils.findRequiredViewAsType(source, R.id.relaFirst, "field 'relaFirst'", RelativeLayout.class);
    target.relaSecond = Utils.findRequiredViewAsType(source, R.id.relaSecond, "field 'relaSecond'", RelativeLayout.class);
    target.relaThrid = Utils.findRequiredViewAsType(source, R.id.relaThrid, "field 'relaThrid'", RelativeLayout.class);
    target.relaFirstBg = Utils.findRequiredViewAsType(source, R.id.relaFirstBg, "field 'relaFirstBg'", RelativeLayout.class);
    target.relaSecondBg = Utils.findRequiredViewAsType(source, R.id.relaSecondBg, "field 'relaSecondBg'", RelativeLayout.class);
    target.relaThirdBg = Utils.findRequiredViewAsType(source, R.id.relaThirdBg, "field 'relaThirdBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TrailerCouponThirdVH target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling releases the target's view references. Any bind method called afterwards throws
    // NullPointerException on the first view it touches.
    target.lineFirst = null;
    target.txtPriceFirst = null;
    target.txtContextFirst = null;
    target.btnGetconponFirst = null;
    target.lineSecond = null;
    target.txtPriceSecond = null;
    target.txtContextSecond = null;
    target.btnGetconponSecond = null;
    target.lineThird = null;
    target.txtPriceThird = null;
    target.txtContextThird = null;
    target.btnGetconponThird = null;
    target.relaFirst = null;
    target.relaSecond = null;
    target.relaThrid = null;
    target.relaFirstBg = null;
    target.relaSecondBg = null;
    target.relaThirdBg = null;
  }
}
