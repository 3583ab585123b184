/*
 * Binds four views of FriendHomeActivity. Only the notice row is clickable, and it passes itself
 * to clickmethod. unbind clears the fields and then the row's listener.
 */
package com.project.struct.activities.memberShareProfit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

/**
 * Butter Knife binding for FriendHomeActivity: the constructor fills its view fields and click handlers,
 * and unbind() reverses both. A required view missing from the layout throws at bind time.
 */
public class FriendHomeActivity_ViewBinding implements Unbinder {
  private FriendHomeActivity target;

  private View viewLlNotice;

  public FriendHomeActivity_ViewBinding(final FriendHomeActivity target, View source) {
    this.target = target;

    View view;
    // The layout id recycleview is bound to the field mAutoLoadRecycler, so renaming either side
    // must keep this line in step.
    target.mAutoLoadRecycler = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mAutoLoadRecycler'", AutoLoadMoreRecyclerView.class);
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    // ll_notice is both the llNotice field and the click source; the found view is also kept in
    // viewLlNotice for unbind.
    view = Utils.findRequiredView(source, R.id.ll_notice, "field 'llNotice' and method 'clickmethod'");
    target.llNotice = Utils.castView(view, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
    viewLlNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickmethod(p0);
      }
    });
    // Each lookup is independent of the others, so placing tvNotice after the click setup has no
    // effect on the result.
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
  }

  @Override
  public void unbind() {
    FriendHomeActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAutoLoadRecycler = null;
    target.mNavbar = null;
    target.llNotice = null;
    target.tvNotice = null;

    // The listener is removed through the saved view because llNotice on the target is already
    // null.
    viewLlNotice.setOnClickListener(null);
    viewLlNotice = null;
  }
}
