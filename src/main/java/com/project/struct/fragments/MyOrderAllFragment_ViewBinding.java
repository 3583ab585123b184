/*
 * Binds the order-list screen's views into a MyOrderAllFragment on top of the bindings set up by
 * its pull-to-refresh base class, and clears both on unbind. The superclass constructor runs first
 * on the same target and root, and then six more required views are looked up. On unbind this
 * class clears its own six fields and then delegates to the superclass.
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

public class MyOrderAllFragment_ViewBinding extends BasePullRecyclerFragment_ViewBinding {
  /**
   * This class keeps its own reference to the target, apart from any held by the base class, so
   * its guard in unbind does not depend on the base class's state.
   */
  private MyOrderAllFragment target6;

  public MyOrderAllFragment_ViewBinding(MyOrderAllFragment target, View source) {
    // The base bindings must exist first; if the layout lacks one of the base class's required
    // views, construction fails there, before any field below is set.
    super(target, source);
    this.target6 = target;

    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvRefBtn = Utils.findRequiredViewAsType(source, R.id.tv_ref_btn, "field 'tvRefBtn'", TextView.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.imageView50, "field 'imgEmpty'", ImageView.class);
    target.pullRecyclerView = Utils.findRequiredViewAsType(source, R.id.pull_recycler_view, "field 'pullRecyclerView'", PullRecyclerView.class);
    target.txtUnpay = Utils.findRequiredViewAsType(source, R.id.textView191, "field 'txtUnpay'", TextView.class);
  }

  @Override
  public void unbind() {
    MyOrderAllFragment target = this.target6;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target6 = null;

    target.mNavbar = null;
    target.llEmpty = null;
    target.tvRefBtn = null;
    target.imgEmpty = null;
    target.pullRecyclerView = null;
    target.txtUnpay = null;

    // The superclass runs last, after this class's fields are cleared; a repeated call throws at
    // this class's own guard and never reaches it.
    super.unbind();
  }
}
