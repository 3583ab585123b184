/*
 * Binds the tab layout and pager fields of DetailRecordActivity and routes the back arrow to
 * clickmethod. The back view is stored only in viewIvTabBack and has no field on the activity.
 */
package com.project.struct.activities.memberShareProfit;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.HomeTaobaokeSlidingTabLayout;
import com.project.struct.views.widget.NoScrollViewPager;
import com.wangyi.jufeng.R;

/**
 * Butter Knife binding for DetailRecordActivity: the constructor fills its view fields and click handlers,
 * and unbind() reverses both. A required view missing from the layout throws at bind time.
 */
public class DetailRecordActivity_ViewBinding implements Unbinder {
  private DetailRecordActivity target;

  private View viewIvTabBack;

  public DetailRecordActivity_ViewBinding(final DetailRecordActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", HomeTaobaokeSlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    // The back arrow has no field, so the error text names only the method, and the view is kept
    // here solely for unbind.
    view = Utils.findRequiredView(source, R.id.iv_tab_back, "method 'clickmethod'");
    viewIvTabBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickmethod(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailRecordActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.viewPager = null;

    // Clearing the listener ends its hold on the activity.
    viewIvTabBack.setOnClickListener(null);
    viewIvTabBack = null;
  }
}
