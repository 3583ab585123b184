/*
 * Binds the tab strip and the pager from the inflated layout into the fragment's fields. unbind
 * sets them back to null, which is what refresh() checks; calling unbind twice throws.
 */
package com.project.struct.fragments.living.findDynamic;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.project.struct.views.widget.NoScrollViewPager;
import com.wangyi.jufeng.R;

public class FindFunySendCircleFragment_ViewBinding implements Unbinder {
    private FindFunySendCircleFragment target;

    public FindFunySendCircleFragment_ViewBinding(FindFunySendCircleFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view has a different type; the
        // quoted text names the field in that error.
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayoutStatic, "field 'mSlidingTabLayout'", TabLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.mViewpager, "field 'mViewpager'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        FindFunySendCircleFragment target = this.target;
        // target is cleared after the first unbind, so a second call reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSlidingTabLayout = null;
        target.mViewpager = null;
    }
}
