/*
 * Wires LiuYanActivity's three view fields and its commit button by resource id when constructed,
 * and undoes that wiring in unbind.
 */
package com.project.struct.activities;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class LiuYanActivity_ViewBinding implements Unbinder {
  private LiuYanActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View viewTvCommit;

  public LiuYanActivity_ViewBinding(final LiuYanActivity target, View source) {
    this.target = target;

    View view;
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar2, "field 'mNavbar'", NavBar2.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.edt_interventiondetail_liuyan = Utils.findRequiredViewAsType(source, R.id.edt_interventiondetail_liuyan, "field 'edt_interventiondetail_liuyan'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'toCommit'");
    viewTvCommit = view;
    // The debouncing wrapper forwards clicks on the commit button to toCommit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toCommit();
      }
    });
  }

  @Override
  public void unbind() {
    LiuYanActivity target = this.target;
    // A second unbind throws instead of silently clearing again, because target was set to null by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbar = null;
    target.mRecyclerView = null;
    target.edt_interventiondetail_liuyan = null;

    // Detaching the listener stops later clicks from reaching the released activity.
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
  }
}
