/*
 * Connects HomeParentFragment's fields to the views of its layout by id, and routes clicks on the
 * search bar and the tab-more icon to the fragment's gotoRule. It has no base binding, so it
 * covers the whole fragment alone. The two clickable views are kept in fields so unbind can detach
 * their listeners after it nulls every fragment field, and a second unbind throws
 * IllegalStateException.
 */
package com.project.struct.fragments;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.project.struct.views.FloatingImageView;
import com.project.struct.views.widget.NavBarHome;
import com.project.struct.views.widget.NoScrollViewPager;
import com.project.struct.views.widget.SlidingTabLayout;
import com.wangyi.jufeng.R;

public class HomeParentFragment_ViewBinding implements Unbinder {
  private HomeParentFragment target;

  /**
   * Kept only so unbind can remove the click listener after the fragment's own field has been
   * cleared.
   */
  private View flBarSearchView;

  private View ivTablayoutMoreView;

  public HomeParentFragment_ViewBinding(final HomeParentFragment target, View source) {
    this.target = target;

    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.mViewpager, "field 'mViewpager'", NoScrollViewPager.class);
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBarHome.class);
    View view;
    // Found first as a plain View so it can take the click listener, then cast to FrameLayout for
    // the field. The description names both the field and the method, so a missing view is
    // reported for both.
    view = Utils.findRequiredView(source, R.id.fl_bar_search, "field 'flBarSearch' and method 'gotoRule'");
    target.flBarSearch = Utils.castView(view, R.id.fl_bar_search, "field 'flBarSearch'", FrameLayout.class);
    flBarSearchView = view;
    // DebouncingOnClickListener ignores clicks that come in rapid succession after one it has
    // accepted, and passes the clicked view on to gotoRule.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.gotoRule(clickedView);
      }
    });
    target.relaSearch = Utils.findRequiredViewAsType(source, R.id.relaSearch, "field 'relaSearch'", RelativeLayout.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marquee_view, "field 'marqueeView'", ViewFlipper.class);
    target.txtSearchMsg = Utils.findRequiredViewAsType(source, R.id.txtSearchMsg, "field 'txtSearchMsg'", EditText.class);
    target.relaTabStatic = Utils.findRequiredViewAsType(source, R.id.relaTabStatic, "field 'relaTabStatic'", RelativeLayout.class);
    // The same gotoRule handles the tab-more icon, and the clicked view passed in is the only
    // thing that tells the two calls apart.
    view = Utils.findRequiredView(source, R.id.ivTablayoutMore, "field 'ivTablayoutMore' and method 'gotoRule'");
    target.ivTablayoutMore = Utils.castView(view, R.id.ivTablayoutMore, "field 'ivTablayoutMore'", ImageView.class);
    ivTablayoutMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.gotoRule(clickedView);
      }
    });
    // Bound as a ViewStub and not inflated here.
    target.stubEmpty = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'stubEmpty'", ViewStub.class);
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.mAppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.imgFloatingAd = Utils.findRequiredViewAsType(source, R.id.imgFloatingAd, "field 'imgFloatingAd'", FloatingImageView.class);
    // redBagRain is bound as a plain View with no cast.
    target.redBagRain = Utils.findRequiredView(source, R.id.redBagRain, "field 'redBagRain'");
    target.ivRedbagrain = Utils.findRequiredViewAsType(source, R.id.iv_redbagrain, "field 'ivRedbagrain'", ImageView.class);
    target.tvRedbagrain = Utils.findRequiredViewAsType(source, R.id.tv_redbagrain, "field 'tvRedbagrain'", TextView.class);
    target.tvRedbagrainText = Utils.findRequiredViewAsType(source, R.id.tv_redbagrain_text, "field 'tvRedbagrainText'", TextView.class);
    target.tv_redbagrainClickText = Utils.findRequiredViewAsType(source, R.id.tv_redbagrain_click_text, "field 'tv_redbagrainClickText'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeParentFragment target = this.target;
    // This check runs before any field is touched, so a repeated unbind leaves the fragment
    // unchanged.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewpager = null;
    target.mNavbar = null;
    target.flBarSearch = null;
    target.relaSearch = null;
    target.marqueeView = null;
    target.txtSearchMsg = null;
    target.relaTabStatic = null;
    target.ivTablayoutMore = null;
    target.stubEmpty = null;
    target.ivTopBg = null;
    target.mAppBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.imgFloatingAd = null;
    target.redBagRain = null;
    target.ivRedbagrain = null;
    target.tvRedbagrain = null;
    target.tvRedbagrainText = null;
    target.tv_redbagrainClickText = null;

    // Listeners are removed through the saved views because the fragment's fields were already set
    // to null above.
    flBarSearchView.setOnClickListener(null);
    flBarSearchView = null;
    ivTablayoutMoreView.setOnClickListener(null);
    ivTablayoutMoreView = null;
  }
}
