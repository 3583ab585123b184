package com.project.struct.activities.videoarea;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.NoScrollViewPager;
import com.project.struct.views.widget.SlidingTabLayout;
import com.wangyi.jufeng.R;

/**
 * Connects VideAreaActivity's nav bar, sliding tab layout, non-scrolling pager and empty-view stub
 * to views found by id in the given root view. Each required lookup fails if the view is missing
 * or has another type. unbind nulls the four fields and the stored target, and a second call
 * throws IllegalStateException.
 */
public class VideAreaActivity_ViewBinding implements Unbinder {
    private VideAreaActivity target;

    public VideAreaActivity_ViewBinding(VideAreaActivity target, View source) {
        this.target = target;
        target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.mViewpager, "field 'mViewpager'", NoScrollViewPager.class);
        target.mViewStub = Utils.findRequiredViewAsType(source, R.id.mViewStub, "field 'mViewStub'", ViewStub.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local so it can be checked, then released, before the activity's
        // fields are nulled.
        VideAreaActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mNavbar = null;
        target.mSlidingTabLayout = null;
        target.mViewpager = null;
        target.mViewStub = null;
    }
}
