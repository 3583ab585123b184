/*
 * Assigns RuleActivity's four annotated view fields from the inflated layout and clears them again
 * in unbind. No click listeners are wired, so no extra views are held here. Each lookup throws if
 * the id is missing or the view has another type, and a second unbind throws because target is
 * already null.
 */
package com.project.struct.activities;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class RuleActivity_ViewBinding implements Unbinder {
  private RuleActivity target;

  public RuleActivity_ViewBinding(RuleActivity target, View source) {
    this.target = target;

    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tvVersionName, "field 'tvVersionName'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", RecyclerView.class);
    target.stubEmpty = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'stubEmpty'", ViewStub.class);
  }

  @Override
  public void unbind() {
    RuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbar = null;
    target.tvVersionName = null;
    target.mRecyclerView = null;
    target.stubEmpty = null;
  }
}
