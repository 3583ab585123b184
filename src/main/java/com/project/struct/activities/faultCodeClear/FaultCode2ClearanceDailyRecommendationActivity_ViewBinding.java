/*
 * Connects FaultCode2ClearanceDailyRecommendationActivity's three view fields to views in a given
 * root view, and later clears them. The constructor looks each one up by id, and unbind sets the
 * fields back to null exactly once.
 */
package com.project.struct.activities.faultCodeClear;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class FaultCode2ClearanceDailyRecommendationActivity_ViewBinding implements Unbinder {
  private FaultCode2ClearanceDailyRecommendationActivity target;

  public FaultCode2ClearanceDailyRecommendationActivity_ViewBinding(
      FaultCode2ClearanceDailyRecommendationActivity target, View source) {
    this.target = target;

    // Each lookup is a required one and names the field in its message, so a missing view or wrong
    // type fails at binding time.
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.mAutoLoadRecycler = Utils.findRequiredViewAsType(source, R.id.mAutoLoadRecycler, "field 'mAutoLoadRecycler'", AutoLoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    FaultCode2ClearanceDailyRecommendationActivity target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbar = null;
    target.ivBg = null;
    target.mAutoLoadRecycler = null;
  }
}
