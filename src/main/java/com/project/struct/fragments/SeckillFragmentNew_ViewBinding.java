/*
 * Binds each of the ten view fields of SeckillFragmentNew to its view in the layout, and sets them
 * back to null on unbind. The fragment's own fields that are not bound here, such as stubView and
 * tabLayout, are left untouched by both steps.
 */
package com.project.struct.fragments;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.project.struct.views.widget.MyRollPagerView;
import com.project.struct.views.widget.NavBarSeckill;
import com.project.struct.views.widget.NoScrollViewPager;
import com.project.struct.views.widget.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangyi.jufeng.R;

public class SeckillFragmentNew_ViewBinding implements Unbinder {
    private SeckillFragmentNew target;

    /**
     * Every lookup is required: findRequiredViewAsType throws if the id is not in source or the
     * view has another type, so the layout must contain all ten ids.
     */
    public SeckillFragmentNew_ViewBinding(SeckillFragmentNew target, View source) {
        this.target = target;

        target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBarSeckill.class);
        target.mRollPagerView = Utils.findRequiredViewAsType(source, R.id.roll_view_pager, "field 'mRollPagerView'", MyRollPagerView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
        target.rlActivity = Utils.findRequiredViewAsType(source, R.id.rl_activity, "field 'rlActivity'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.relaEmpty = Utils.findRequiredViewAsType(source, R.id.relaEmpty, "field 'relaEmpty'", FrameLayout.class);
        target.txtGoshopping = Utils.findRequiredViewAsType(source, R.id.txtGoshopping, "field 'txtGoshopping'", TextView.class);
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.mViewStub = Utils.findRequiredViewAsType(source, R.id.mViewStub, "field 'mViewStub'", ViewStub.class);
        target.collapse = Utils.findRequiredViewAsType(source,R.id.collapse,"field 'collapse'", CollapsingToolbarLayout.class);
    }

    @Override
    public void unbind() {
        SeckillFragmentNew target = this.target;
        // target is cleared before the fields, so a second unbind call fails here instead of
        // clearing an already released fragment again.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNavbar = null;
        target.mRollPagerView = null;
        target.viewPager = null;
        target.rlActivity = null;
        target.refreshLayout = null;
        target.relaEmpty = null;
        target.txtGoshopping = null;

        target.mSlidingTabLayout = null;
        target.mViewStub = null;
        target.collapse =null;
    }
}
