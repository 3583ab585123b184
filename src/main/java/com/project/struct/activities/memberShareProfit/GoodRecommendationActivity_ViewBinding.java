/*
 * Looks up the recommendation screen's navigation bar, tab strip, pager, empty-state layout and
 * go-shopping text in the inflated source view and stores them in the activity's fields, so the
 * activity can use them once the constructor returns.
 */
package com.project.struct.activities.memberShareProfit;

import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

/**
 * Butter Knife binding for GoodRecommendationActivity: the constructor fills its view fields and click handlers,
 * and unbind() reverses both. A required view missing from the layout throws at bind time.
 */
public class GoodRecommendationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); the null stored there afterwards is what
   * makes a second unbind() fail.
   */
  private GoodRecommendationActivity target;

  public GoodRecommendationActivity_ViewBinding(final GoodRecommendationActivity target, View source) {
    this.target = target;

    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    // The tab field is filled from the mSlidingTabLayout id, not from an id matching the field's
    // own name.
    target.mTab = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mTab'", TabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    // Bound as a plain View, so any view type under emptyLayout is accepted.
    target.emptyView = Utils.findRequiredView(source, R.id.emptyLayout, "field 'emptyView'");
    target.txtGoshopping = Utils.findRequiredViewAsType(source, R.id.txtGoshopping, "field 'txtGoshopping'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodRecommendationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbar = null;
    target.mTab = null;
    target.mPager = null;
    target.emptyView = null;
    target.txtGoshopping = null;
  }
}
