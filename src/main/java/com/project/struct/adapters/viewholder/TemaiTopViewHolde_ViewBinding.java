/*
 * Binds imgPosterPic of a TemaiTopViewHolde from the source view by id, throwing if the view is
 * missing or is not an ImageView, and clears it in unbind.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class TemaiTopViewHolde_ViewBinding implements Unbinder {
  private TemaiTopViewHolde target;

  public TemaiTopViewHolde_ViewBinding(TemaiTopViewHolde target, View source) {
    this.target = target;

    target.imgPosterPic = Utils.findRequiredViewAsType(source, R.id.imgPosterPic, "field 'imgPosterPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    TemaiTopViewHolde target = this.target;
    // Guards against a second unbind, which throws because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPosterPic = null;
  }
}
