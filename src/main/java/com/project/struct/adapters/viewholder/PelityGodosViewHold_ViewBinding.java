/*
 * Finds the Banner and BannerLayout of a PelityGodosViewHold by id and stores them in its fields.
 * It throws IllegalStateException if either id is absent or holds another view type. unbind nulls
 * both fields, and a second unbind throws.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.recyclerviewbanner.BannerLayout;
import com.wangyi.jufeng.R;
import com.youth.banner.Banner;

public class PelityGodosViewHold_ViewBinding implements Unbinder {
  private PelityGodosViewHold target;

  public PelityGodosViewHold_ViewBinding(PelityGodosViewHold target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", BannerLayout.class);
  }

  @Override
  public void unbind() {
    PelityGodosViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mRecyclerView = null;
  }
}
