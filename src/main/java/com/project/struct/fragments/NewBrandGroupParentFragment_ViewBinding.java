/*
 * Binds NewBrandGroupParentFragment's annotated fields to views found under the source root and
 * routes clicks on the more icon to clickListener. unbind clears all of this again. Each required
 * lookup throws if the view is missing or has the wrong type.
 */
package com.project.struct.fragments;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.NoScrollViewPager;
import com.project.struct.views.widget.SlidingTabLayout;
import com.wangyi.jufeng.R;

public class NewBrandGroupParentFragment_ViewBinding implements Unbinder {
    private NewBrandGroupParentFragment target;

    /**
     * Kept so that unbind can remove the click listener it set.
     */
    private View moreView;

    public NewBrandGroupParentFragment_ViewBinding(final NewBrandGroupParentFragment target, View source) {
        this.target = target;

        target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout,
                "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.mViewpager, "field 'mViewpager'",
                NoScrollViewPager.class);
        target.emptyViewStub = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyViewStub'", ViewStub.class);

        moreView = Utils.findRequiredView(source, R.id.iv_tab_more, "method 'clickListener'");
        // Rapid repeated taps are collapsed, so one burst opens the popup a single time.
        moreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickListener();
            }
        });
    }

    @Override
    public void unbind() {
        NewBrandGroupParentFragment target = this.target;
        // unbind is allowed once; a second call throws because target is already null.
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        // Clearing the fields lets the views be released while the fragment object lives on.
        target.mNavbar = null;
        target.mSlidingTabLayout = null;
        target.mViewpager = null;
        target.emptyViewStub = null;

        moreView.setOnClickListener(null);
        moreView = null;
    }
}
