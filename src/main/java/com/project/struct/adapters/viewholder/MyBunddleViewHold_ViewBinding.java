/*
 * Assigns MyBunddleViewHold's Banner from source, requiring the id to exist as a Banner. unbind
 * nulls the field and marks the binding as spent, so a second call throws IllegalStateException.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;
import com.youth.banner.Banner;

public class MyBunddleViewHold_ViewBinding implements Unbinder {
  private MyBunddleViewHold target;

  public MyBunddleViewHold_ViewBinding(MyBunddleViewHold target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
  }

  @Override
  public void unbind() {
    MyBunddleViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
  }
}
