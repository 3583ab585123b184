/*
 * Binds the five views FootprintActiviteFragment reads into its fields once the base binding has
 * run, and clears them again on unbind.
 */
package com.project.struct.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.project.struct.fragments.base.BasePullRecyclerFragment_ViewBinding;
import com.project.struct.views.widget.pullview.PullRecyclerView;
import com.wangyi.jufeng.R;

public class FootprintActiviteFragment_ViewBinding extends BasePullRecyclerFragment_ViewBinding {
  private FootprintActiviteFragment target;

  @UiThread
  public FootprintActiviteFragment_ViewBinding(FootprintActiviteFragment target, View source) {
    super(target, source);

    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has another
    // type, and names the field in the message.
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.imageView50, "field 'imgEmpty'", ImageView.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.textView191, "field 'txtEmpty'", TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.pull_recycler_view = Utils.findRequiredViewAsType(source, R.id.pull_recycler_view, "field 'pull_recycler_view'", PullRecyclerView.class);
    target.txtGoshopping = Utils.findRequiredViewAsType(source, R.id.txtGoshopping, "field 'txtGoshopping'", TextView.class);
  }

  /**
   * A second unbind throws because target is already null. The fields are nulled before the base
   * unbind, and footprintCallback checks frameLayout for null to detect this state.
   */
  @Override
  public void unbind() {
    FootprintActiviteFragment target = this.target;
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
