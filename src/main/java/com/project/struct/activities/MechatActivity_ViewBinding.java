/*
 * Binds eighteen views of the shop page into MechatActivity's fields and sends clicks on seven
 * views to the activity's single clickListener, which gets the clicked view as its only clue to
 * which one was tapped. The lookups run in order and each is required, so the first missing or
 * mistyped id stops construction with an exception naming the field. unbind nulls every field,
 * removes every listener, and throws if it is called a second time.
 */
package com.project.struct.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.project.struct.views.widget.NoScrollViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangyi.jufeng.R;

public class MechatActivity_ViewBinding implements Unbinder {
  private MechatActivity target;

  /**
   * One reference per clickable view, kept apart from the activity fields because unbind clears
   * those first and still needs these to detach the listeners; imgRight exists only here.
   */
  private View viewTvMechatName;

  private View viewTvSavemechat;

  private View viewBarBack;

  private View viewImgMore;

  private View viewSearchIcon;

  private View viewLlSearch;

  private View viewImgRight;

  public MechatActivity_ViewBinding(final MechatActivity target, View source) {
    this.target = target;

    View view;
    // Field names need not match the ids: here they do, but further down ll_search binds to
    // llSearch and textView191 binds to tv_empty_des.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.mAppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    // The same view serves as both field and click source, so it is looked up once and then cast;
    // the message lists both uses for error reporting.
    view = Utils.findRequiredView(source, R.id.tv_mechat_name, "field 'tv_mechat_name' and method 'clickListener'");
    target.tv_mechat_name = Utils.castView(view, R.id.tv_mechat_name, "field 'tv_mechat_name'", TextView.class);
    viewTvMechatName = view;
    // Debounced: a tap that arrives right after another is ignored, so quick repeats reach
    // clickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_savemechat, "field 'tv_savemechat' and method 'clickListener'");
    target.tv_savemechat = Utils.castView(view, R.id.tv_savemechat, "field 'tv_savemechat'", TextView.class);
    viewTvSavemechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'bar_back' and method 'clickListener'");
    target.bar_back = Utils.castView(view, R.id.bar_back, "field 'bar_back'", ImageView.class);
    viewBarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_more, "field 'img_more' and method 'clickListener'");
    target.img_more = Utils.castView(view, R.id.img_more, "field 'img_more'", ImageView.class);
    viewImgMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchIcon, "field 'searchIcon' and method 'clickListener'");
    target.searchIcon = Utils.castView(view, R.id.searchIcon, "field 'searchIcon'", ImageView.class);
    viewSearchIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
    // The id uses an underscore while the field is camel case; the message quotes the field name.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'clickListener'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    viewLlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
    // From here up to imgRight, the views are bound as fields only and take no clicks.
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.mViewpager, "field 'mViewpager'", NoScrollViewPager.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.bottom_tablayout = Utils.findRequiredViewAsType(source, R.id.bottom_tablayout, "field 'bottom_tablayout'", TabLayout.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.mCollapsingToolbarLayout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.tvProductIntroduct = Utils.findRequiredViewAsType(source, R.id.tv_product_introduct, "field 'tvProductIntroduct'", TextView.class);
    target.tvManageSelf = Utils.findRequiredViewAsType(source, R.id.tv_manage_self, "field 'tvManageSelf'", TextView.class);
    target.fl_empty = Utils.findRequiredViewAsType(source, R.id.fl_empty, "field 'fl_empty'", FrameLayout.class);
    // mNavbar is typed as an ImageView here, so the view under this id must be one.
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", ImageView.class);
    // The field tv_empty_des is filled from id textView191.
    target.tv_empty_des = Utils.findRequiredViewAsType(source, R.id.textView191, "field 'tv_empty_des'", TextView.class);
    // Clickable only; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.imgRight, "method 'clickListener'");
    viewImgRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    MechatActivity target = this.target;
    // Guards against a second unbind, after which target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references even if it outlives the
    // layout.
    target.mAppBarLayout = null;
    target.mToolbar = null;
    target.tv_mechat_name = null;
    target.tv_savemechat = null;
    target.bar_back = null;
    target.img_more = null;
    target.searchIcon = null;
    target.llSearch = null;
    target.mSlidingTabLayout = null;
    target.mViewpager = null;
    target.refreshLayout = null;
    target.bottom_tablayout = null;
    target.mCollapsingToolbarLayout = null;
    target.tvProductIntroduct = null;
    target.tvManageSelf = null;
    target.fl_empty = null;
    target.mNavbar = null;
    target.tv_empty_des = null;

    // The listeners are removed through the saved references, because the activity fields were
    // cleared above.
    viewTvMechatName.setOnClickListener(null);
    viewTvMechatName = null;
    viewTvSavemechat.setOnClickListener(null);
    viewTvSavemechat = null;
    viewBarBack.setOnClickListener(null);
    viewBarBack = null;
    viewImgMore.setOnClickListener(null);
    viewImgMore = null;
    viewSearchIcon.setOnClickListener(null);
    viewSearchIcon = null;
    viewLlSearch.setOnClickListener(null);
    viewLlSearch = null;
    viewImgRight.setOnClickListener(null);
    viewImgRight = null;
  }
}
