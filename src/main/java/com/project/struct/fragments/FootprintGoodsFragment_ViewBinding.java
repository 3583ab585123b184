/*
 * Binds the goods footprint fragment's frame, list, empty image, empty text and retry button to
 * views found by id, after the base binding has bound its own fields. unbind clears these fields
 * first and the base ones last. The null frameLayout that results is what the fragment's callbacks
 * check for.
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

public class FootprintGoodsFragment_ViewBinding extends BasePullRecyclerFragment_ViewBinding {
  private FootprintGoodsFragment target;

  public FootprintGoodsFragment_ViewBinding(FootprintGoodsFragment target, View source) {
    super(target, source);
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view is not of the
    // given class, and the quoted field name appears in that error.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.pull_recycler_view = Utils.findRequiredViewAsType(source, R.id.pull_recycler_view, "field 'pull_recycler_view'", PullRecyclerView.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.imageView50, "field 'imgEmpty'", ImageView.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.textView191, "field 'txtEmpty'", TextView.class);
    target.txtGoshopping = Utils.findRequiredViewAsType(source, R.id.txtGoshopping, "field 'txtGoshopping'", TextView.class);
  }

  @Override
  public void unbind() {
    FootprintGoodsFragment target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.pull_recycler_view = null;
    target.imgEmpty = null;
    target.txtEmpty = null;
    target.txtGoshopping = null;

    super.unbind();
  }
}
