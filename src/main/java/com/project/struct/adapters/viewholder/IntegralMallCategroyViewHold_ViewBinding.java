/*
 * Looks up the frame and the two text views of an IntegralMallCategroyViewHold by id in source and
 * stores them in the holder's fields. unbind nulls all three and may be called only once.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class IntegralMallCategroyViewHold_ViewBinding implements Unbinder {
  private IntegralMallCategroyViewHold target;

  public IntegralMallCategroyViewHold_ViewBinding(IntegralMallCategroyViewHold target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, so the bound
    // layout must contain fl, tv_all and tv_centent.
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvCentent = Utils.findRequiredViewAsType(source, R.id.tv_centent, "field 'tvCentent'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegralMallCategroyViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl = null;
    target.tvAll = null;
    target.tvCentent = null;
  }
}
