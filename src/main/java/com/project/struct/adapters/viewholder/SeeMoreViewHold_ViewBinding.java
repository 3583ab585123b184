/*
 * Binds SeeMoreViewHold's two child views by id to its fields and clears them on unbind. A missing
 * or mistyped id throws an exception at bind time.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class SeeMoreViewHold_ViewBinding implements Unbinder {
  private SeeMoreViewHold target;

  public SeeMoreViewHold_ViewBinding(SeeMoreViewHold target, View source) {
    this.target = target;

    target.tv_see_more = Utils.findRequiredViewAsType(source, R.id.tv_see_more, "field 'tv_see_more'", TextView.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.mRoot, "field 'mRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SeeMoreViewHold target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_see_more = null;
    target.mRoot = null;
  }
}
