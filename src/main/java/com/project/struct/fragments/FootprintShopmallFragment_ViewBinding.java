/*
 * Binds the shop footprint fragment's empty image, empty text, frame, list and retry button by id
 * on top of the base binding. unbind nulls them before the base fields, which leaves frameLayout
 * null for the fragment's callbacks to detect.
 */
package com.project.struct.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.project.struct.fragments.base.BasePullRecyclerFragment_ViewBinding;
import com.project.struct.views.widget.pullview.PullRecyclerView;
import com.wangyi.jufeng.R;

public class FootprintShopmallFragment_ViewBinding extends BasePullRecyclerFragment_ViewBinding {
  private FootprintShopmallFragment target;

  public FootprintShopmallFragment_ViewBinding(FootprintShopmallFragment target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, and the error names
    // the quoted field.
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.imageView50, "field 'imgEmpty'", ImageView.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.textView191, "field 'txtEmpty'", TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.pull_recycler_view = Utils.findRequiredViewAsType(source, R.id.pull_recycler_view, "field 'pull_recycler_view'", PullRecyclerView.class);
    target.txtGoshopping = Utils.findRequiredViewAsType(source, R.id.txtGoshopping, "field 'txtGoshopping'", TextView.class);
  }

  @Override
  public void unbind() {
    FootprintShopmallFragment target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgEmpty = null;
    target.txtEmpty = null;
    target.frameLayout = null;
    target.pull_recycler_view = null;
    target.txtGoshopping = null;

    super.unbind();
  }
}
