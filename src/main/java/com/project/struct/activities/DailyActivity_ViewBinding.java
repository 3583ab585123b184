/*
 * Connects DailyActivity's five @BindView fields to the inflated layout and clears them again. The
 * constructor finds each view by id and requires it to exist. It casts every view except
 * emptyLayout to its field's type; emptyLayout stays a plain View. unbind nulls the fields and the
 * target, so calling it twice throws IllegalStateException.
 */
package com.project.struct.activities;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBarDaily;
import com.project.struct.views.widget.SlidingTabLayout;
import com.wangyi.jufeng.R;

public class DailyActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already released.
     */
    private DailyActivity target;

    public DailyActivity_ViewBinding(DailyActivity target, View source) {
        this.target = target;

        target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBarDaily.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.emptyView = Utils.findRequiredView(source, R.id.emptyLayout, "field 'emptyView'");
        target.txtGoshopping = Utils.findRequiredViewAsType(source, R.id.txtGoshopping, "field 'txtGoshopping'", TextView.class);
    }

    @Override
    public void unbind() {
        DailyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNavbar = null;
        target.mPager = null;
        target.mSlidingTabLayout = null;
        target.emptyView = null;
        target.txtGoshopping = null;
    }
}
