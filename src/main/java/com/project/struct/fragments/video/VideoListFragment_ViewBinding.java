/*
 * Binds VideoListFragment's view fields to the views under a given root and clears them again. The
 * constructor looks up each of the six ids with findRequiredViewAsType, which fails when a view is
 * missing or has the wrong type. unbind nulls the same fields and may run only once: it clears
 * target, so a second call throws IllegalStateException.
 */
package com.project.struct.fragments.video;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class VideoListFragment_ViewBinding implements Unbinder {
  private VideoListFragment target;

  /**
   * The fragment's bound fields are package-private, so this class, which sits in the same
   * package, can assign them directly.
   */
  public VideoListFragment_ViewBinding(VideoListFragment target, View source) {
    this.target = target;

    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.mAutoLoadRecycler = Utils.findRequiredViewAsType(source, R.id.mAutoLoadRecycler, "field 'mAutoLoadRecycler'", AutoLoadMoreRecyclerView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.imageView50, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.textView191, "field 'tvEmpty'", TextView.class);
    target.txtGoshopping = Utils.findRequiredViewAsType(source, R.id.txtGoshopping, "field 'txtGoshopping'", TextView.class);
  }

  @Override
  public void unbind() {
    // The fragment is kept in a local before target is nulled, so the fields can still be cleared
    // after the binding marks itself as used.
    VideoListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbar = null;
    target.mAutoLoadRecycler = null;
    target.frameLayout = null;
    target.ivEmpty = null;
    target.tvEmpty = null;
    target.txtGoshopping = null;
  }
}
