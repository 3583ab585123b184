/*
 * Connects a NewUserCouponViewHold to its child views. The constructor looks up each required view
 * in the source by id and assigns it to the matching field, and unbind sets those fields back to
 * null. unbind may run only once per binding; a second call throws IllegalStateException.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class NewUserCouponViewHold_ViewBinding implements Unbinder {
  private NewUserCouponViewHold target;

  /**
   * Each lookup throws, naming the field in its message, if the view is absent or of another
   * class. txtCount is read from the textView202 id, not from an id matching its own name.
   */
  public NewUserCouponViewHold_ViewBinding(NewUserCouponViewHold target, View source) {
    this.target = target;

    target.relaLeft = Utils.findRequiredViewAsType(source, R.id.relaLeft, "field 'relaLeft'", RelativeLayout.class);
    target.textView188 = Utils.findRequiredViewAsType(source, R.id.textView188, "field 'textView188'", TextView.class);
    target.textView190 = Utils.findRequiredViewAsType(source, R.id.textView190, "field 'textView190'", TextView.class);
    target.txtMiddle = Utils.findRequiredViewAsType(source, R.id.txtMiddle, "field 'txtMiddle'", TextView.class);
    target.imageView49 = Utils.findRequiredViewAsType(source, R.id.imageView49, "field 'imageView49'", ImageView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.textView202, "field 'txtCount'", TextView.class);
  }

  /**
   * Clearing target before the fields marks the binding as spent, so a repeated call fails at the
   * null check. The holder then no longer references any of its views.
   */
  @Override
  public void unbind() {
    NewUserCouponViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relaLeft = null;
    target.textView188 = null;
    target.textView190 = null;
    target.txtMiddle = null;
    target.imageView49 = null;
    target.txtTime = null;
    target.txtCount = null;
  }
}
