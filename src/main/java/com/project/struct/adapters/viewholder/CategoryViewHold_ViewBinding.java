/*
 * Binds CategoryViewHold's mBanner field to the Banner in its layout and clears it on unbind. A
 * second unbind throws because target is already null.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;
import com.youth.banner.Banner;

public class CategoryViewHold_ViewBinding implements Unbinder {
  private CategoryViewHold target;

  @UiThread
  public CategoryViewHold_ViewBinding(CategoryViewHold target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
  }

  @Override
  public void unbind() {
    CategoryViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
  }
}
