/*
 * Connects NewUserSeckillFragment's view fields to a layout. The constructor looks up each
 * required view by id in the source view and assigns it to the matching field, and unbind sets
 * those fields back to null. Each instance binds one target and can be unbound only once.
 */
package com.project.struct.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.project.struct.views.widget.HomeTaobaokeSlidingTabLayout;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.NoScrollViewPager;
import com.wangyi.jufeng.R;
import com.youth.banner.Banner;

/**
 * Class for {@link NewUserSeckillFragment_ViewBinding} binding.
 */
public class NewUserSeckillFragment_ViewBinding implements Unbinder {
	private NewUserSeckillFragment target;

	/**
	 * Constructor for {@link NewUserSeckillFragment_ViewBinding}.
	 *
	 * @param target the target {@link NewUserSeckillFragment} class to be binded
	 * @param source the view on which the binding will be done
	 */
	public NewUserSeckillFragment_ViewBinding(NewUserSeckillFragment target, View source) {
		this.target = target;

		// findRequiredViewAsType throws, naming the field, when the id is missing from source or
		// the view has another class, so the layout must contain all eight ids.
		target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
		target.mllAd = Utils.findRequiredViewAsType(source, R.id.ll_ad, "field 'mllAd'",
			LinearLayout.class);
		target.mTabLayoutStatic = Utils.findRequiredViewAsType(source, R.id.mTabLayoutStatic,
			"field 'mTabLayoutStatic'",
			HomeTaobaokeSlidingTabLayout.class);
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'",
			NoScrollViewPager.class);
		target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
		target.mSlidTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidTabLayout, "field 'mSlidTabLayout'",
			HomeTaobaokeSlidingTabLayout.class);
		target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.mAppBarLayout, "field 'mAppBarLayout'",
			AppBarLayout.class);
		target.ll_static_tablayout = Utils.findRequiredViewAsType(source, R.id.ll_static_tablayout,
			"field 'll_static_tablayout'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		NewUserSeckillFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing this.target makes a second unbind call hit the IllegalStateException above
		// instead of clearing the fields again.
		this.target = null;

		target.mNavbar = null;
		target.mllAd = null;
		target.mTabLayoutStatic = null;
		target.viewPager = null;
		target.mBanner = null;
		target.mSlidTabLayout = null;
		target.mAppBarLayout = null;
		target.ll_static_tablayout = null;
	}
}
