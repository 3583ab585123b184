/*
 * Connects SelectedActivitiesActivity's four view fields to their layout ids, and clears them
 * again on unbind.
 */
package com.project.struct.activities;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class SelectedActivitiesActivity_ViewBinding implements Unbinder {
  private SelectedActivitiesActivity activity;

  /**
   * Each lookup fails at once if its id is missing from the layout or has the wrong view type, so
   * the activity never gets a null field.
   */
  public SelectedActivitiesActivity_ViewBinding(SelectedActivitiesActivity activity, View view) {
    this.activity = activity;

    activity.mAutoLoadRecycler = Utils.findRequiredViewAsType(view, R.id.mAutoLoadRecycler, "field 'mAutoLoadRecycler'", AutoLoadMoreRecyclerView.class);
    activity.mNavbar = Utils.findRequiredViewAsType(view, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    activity.emptyViewStub = Utils.findRequiredViewAsType(view, R.id.emptyView, "field 'emptyViewStub'", ViewStub.class);
    activity.viewstub_gotop = Utils.findRequiredViewAsType(view, R.id.viewstub_gotop, "field 'viewstub_gotop'", ViewStub.class);
  }

  /**
   * Can be called only once. A second call throws, because the stored activity has already been
   * set to null.
   */
  @Override
  public void unbind() {
    SelectedActivitiesActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mAutoLoadRecycler = null;
    activity.mNavbar = null;
    activity.emptyViewStub = null;
    activity.viewstub_gotop = null;
  }
}
