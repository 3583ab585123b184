/*
 * Binds the fragment's views from its inflated layout. The constructor looks up each required view
 * by id, casts it to the field's type and stores it on the fragment, and it attaches a debounced
 * click handler to the more-tabs icon that calls moreClick. unbind works once: it nulls every
 * bound field and removes the click listener, and a second call throws IllegalStateException.
 */
package com.project.struct.fragments;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.HomeTaobaokeSlidingTabLayout;
import com.project.struct.views.widget.NavBarTaobaoShop;
import com.project.struct.views.widget.NoScrollViewPager;
import com.wangyi.jufeng.R;

public class HomeTaobaoKeFragment_ViewBinding implements Unbinder {
  private HomeTaobaoKeFragment target;

  /**
   * Kept so that unbind can remove the click listener set in the constructor.
   */
  private View tabMoreView;

  public HomeTaobaoKeFragment_ViewBinding(final HomeTaobaoKeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and its description names both the field and
    // the click method.
    view = Utils.findRequiredView(source, R.id.iv_tab_more, "field 'ivTabMore' and method 'moreClick'");
    target.ivTabMore = Utils.castView(view, R.id.iv_tab_more, "field 'ivTabMore'", ImageView.class);
    tabMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClick();
      }
    });
    target.navBarTaobaoShop = Utils.findRequiredViewAsType(source, R.id.navBarTaobaoShop, "field 'navBarTaobaoShop'", NavBarTaobaoShop.class);
    target.mTabLayoutStatic = Utils.findRequiredViewAsType(source, R.id.mTabLayoutStatic, "field 'mTabLayoutStatic'", HomeTaobaokeSlidingTabLayout.class);
    target.ivHelp = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'ivHelp'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.stubEmpty = Utils.findRequiredViewAsType(source, R.id.viewStub, "field 'stubEmpty'", ViewStub.class);
  }

  @Override
  public void unbind() {
    HomeTaobaoKeFragment target = this.target;
    // target is nulled first, so a repeated unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTabMore = null;
    target.navBarTaobaoShop = null;
    target.mTabLayoutStatic = null;
    target.ivHelp = null;
    target.viewPager = null;
    target.stubEmpty = null;

    tabMoreView.setOnClickListener(null);
    tabMoreView = null;
  }
}
