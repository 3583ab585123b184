/*
 * Binds the description text view to its field on construction and clears it on unbind. unbind
 * throws if called a second time, since the target is nulled first.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ShopcartStringViewHold_ViewBinding implements Unbinder {
  private ShopcartStringViewHold target;

  @UiThread
  public ShopcartStringViewHold_ViewBinding(ShopcartStringViewHold target, View source) {
    this.target = target;

    // Fails with an exception if the layout has no tvDescriber TextView.
    target.tvDescriber = Utils.findRequiredViewAsType(source, R.id.tvDescriber, "field 'tvDescriber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopcartStringViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDescriber = null;
  }
}
