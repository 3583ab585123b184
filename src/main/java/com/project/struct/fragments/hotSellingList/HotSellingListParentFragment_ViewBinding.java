/*
 * Connects HotSellingListParentFragment to its layout. The constructor looks up each required view
 * by id, stores it in the matching field of the fragment, and makes the more icon call
 * clickListener. unbind reverses all of this. It may run only once per binding.
 */
package com.project.struct.fragments.hotSellingList;

import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.NoScrollViewPager;
import com.project.struct.views.widget.SlidingTabLayout;
import com.wangyi.jufeng.R;

public class HotSellingListParentFragment_ViewBinding implements Unbinder {
  private HotSellingListParentFragment target;

  private View tabMoreView;

  public HotSellingListParentFragment_ViewBinding(final HotSellingListParentFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the field if the id is missing or the
    // view has the wrong type.
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.mViewpager, "field 'mViewpager'", NoScrollViewPager.class);
    target.emptyViewStub = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyViewStub'", ViewStub.class);
    target.rlTopTip = Utils.findRequiredViewAsType(source, R.id.rl_top_tip, "field 'rlTopTip'", RelativeLayout.class);
    target.tv_subTitle = Utils.findRequiredViewAsType(source, R.id.tv_subTitle, "field 'tv_subTitle'", TextView.class);
    // The view is kept in a field so that unbind can remove its click listener later.
    tabMoreView = Utils.findRequiredView(source, R.id.iv_tab_more, "method 'clickListener'");
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not open the popup
    // twice.
    tabMoreView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener();
      }
    });
  }

  @Override
  public void unbind() {
    HotSellingListParentFragment target = this.target;
    // A second call to unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to views after they are released.
    target.mNavbar = null;
    target.mSlidingTabLayout = null;
    target.mViewpager = null;
    target.emptyViewStub = null;
    target.rlTopTip = null;
    target.tv_subTitle = null;

    tabMoreView.setOnClickListener(null);
    tabMoreView = null;
  }
}
