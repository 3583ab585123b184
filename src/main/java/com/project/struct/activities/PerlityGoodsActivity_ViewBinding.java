/*
 * Sets seven PerlityGoodsActivity view fields from the views under a root view. No click handler
 * is bound here; the retry click is set in the activity's own code. unbind() therefore only nulls
 * these fields and throws if it is called a second time.
 */
package com.project.struct.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.SlidingTabLayout;
import com.wangyi.jufeng.R;

/**
 * Butter Knife binding for PerlityGoodsActivity: the constructor fills its view fields and click handlers,
 * and unbind() reverses both. A required view missing from the layout throws at bind time.
 */
public class PerlityGoodsActivity_ViewBinding implements Unbinder {
  private PerlityGoodsActivity target;

  public PerlityGoodsActivity_ViewBinding(final PerlityGoodsActivity target, View source) {
    this.target = target;

    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    // viewTop and emptyView are bound as plain View, so the layout may use any view class for
    // them.
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyLayout, "field 'emptyView'");
    target.txtGoshopping = Utils.findRequiredViewAsType(source, R.id.txtGoshopping, "field 'txtGoshopping'", TextView.class);
  }

  /**
   * After this runs, llHeader is null and the activity's getHeaderHeight returns 0.
   */
  @Override
  public void unbind() {
    PerlityGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbar = null;
    target.llHeader = null;
    target.viewTop = null;
    target.mPager = null;
    target.mSlidingTabLayout = null;
    target.emptyView = null;
    target.txtGoshopping = null;
  }
}
