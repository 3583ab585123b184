/*
 * Connects a ReceivingFragment's view fields to views in its inflated layout and clears them
 * again, on top of the base pull-recycler binding. The constructor runs the base binding first and
 * then looks up each view by id, failing if a view is missing or has the wrong type. unbind nulls
 * this class's fields before handing over to the base unbind.
 */
package com.project.struct.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.project.struct.fragments.base.BasePullRecyclerFragment_ViewBinding;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.pullview.PullRecyclerView;
import com.wangyi.jufeng.R;

public class ReceivingFragment_ViewBinding extends BasePullRecyclerFragment_ViewBinding {
  /**
   * Kept only until unbind, where it is set to null to mark the binding as cleared.
   */
  private ReceivingFragment target;

  public ReceivingFragment_ViewBinding(ReceivingFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvRefBtn = Utils.findRequiredViewAsType(source, R.id.tv_ref_btn, "field 'tvRefBtn'", TextView.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.imageView50, "field 'imgEmpty'", ImageView.class);
    target.pullRecyclerView = Utils.findRequiredViewAsType(source, R.id.pull_recycler_view, "field 'pullRecyclerView'", PullRecyclerView.class);
    target.txtUnpay = Utils.findRequiredViewAsType(source, R.id.textView191, "field 'txtUnpay'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceivingFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbar = null;
    target.llEmpty = null;
    target.tvRefBtn = null;
    target.imgEmpty = null;
    target.pullRecyclerView = null;
    target.txtUnpay = null;

    // Base fields are cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
