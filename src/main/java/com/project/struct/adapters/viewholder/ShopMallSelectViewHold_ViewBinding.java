/*
 * Binds the selection chip's text view to its field on construction, and unbind clears it again. A
 * second unbind throws, because the target reference is nulled first.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ShopMallSelectViewHold_ViewBinding implements Unbinder {
  private ShopMallSelectViewHold target;

  @UiThread
  public ShopMallSelectViewHold_ViewBinding(ShopMallSelectViewHold target, View source) {
    this.target = target;

    // Throws if the inflated layout has no txtSelect or it is not a TextView.
    target.txtSelect = Utils.findRequiredViewAsType(source, R.id.txtSelect, "field 'txtSelect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopMallSelectViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSelect = null;
  }
}
