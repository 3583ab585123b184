/*
 * Binds the brand view holder's logo ImageView from a source view by id, and clears it on unbind
 * so the holder stops referencing the view.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class HomeBrandViewHold_ViewBinding implements Unbinder {
  private HomeBrandViewHold target;

  public HomeBrandViewHold_ViewBinding(HomeBrandViewHold target, View source) {
    this.target = target;

    target.bgitemlogo = Utils.findRequiredViewAsType(source, R.id.bg_itemlogo, "field 'bgitemlogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeBrandViewHold target = this.target;
    // A second unbind call fails here, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgitemlogo = null;
  }
}
