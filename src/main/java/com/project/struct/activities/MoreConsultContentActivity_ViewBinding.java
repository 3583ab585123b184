/*
 * Binds the three views the consult screen needs from its layout into the activity's fields, and
 * routes clicks on the commit button to toCommit through a debouncing listener. unbind reverses
 * this once, clearing the fields and the button's listener, and throws if called again.
 */
package com.project.struct.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MoreConsultContentActivity_ViewBinding implements Unbinder {
  private MoreConsultContentActivity target;

  private View commitView;

  public MoreConsultContentActivity_ViewBinding(final MoreConsultContentActivity target, View source) {
    this.target = target;

    View view;
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar2, "field 'mNavbar'", NavBar2.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'toCommit'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    // Kept apart from the target's field so unbind can still detach the listener after that field
    // is cleared.
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toCommit();
      }
    });
  }

  @Override
  public void unbind() {
    MoreConsultContentActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbar = null;
    target.mRecyclerView = null;
    target.tv_commit = null;

    commitView.setOnClickListener(null);
    commitView = null;
  }
}
