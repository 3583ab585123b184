/*
 * Binds the views of BreakCodePreferentialActivity and releases them. The constructor looks up
 * each annotated view by id in the source view and assigns it to the activity's field. unbind
 * nulls those fields again.
 */
package com.project.struct.activities;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class BreakCodePreferentialActivity_ViewBinding implements Unbinder {
    private BreakCodePreferentialActivity target;

    /**
     * Each findRequired call throws if the id is missing from source, or if the view is not of the
     * requested class.
     */
    public BreakCodePreferentialActivity_ViewBinding(BreakCodePreferentialActivity target, View source) {
        this.target = target;

        target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
        target.mTab = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mTab'", TabLayout.class);

        target.emptyView = Utils.findRequiredView(source, R.id.emptyLayout, "field 'emptyView'");
        target.txtGoshopping = Utils.findRequiredViewAsType(source, R.id.txtGoshopping, "field 'txtGoshopping'", TextView.class);
    }

    /**
     * Clears target before nulling the fields, so a second unbind call fails with
     * IllegalStateException instead of silently running again.
     */
    @Override
    public void unbind() {
        BreakCodePreferentialActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mNavbar = null;
        target.mPager = null;
        target.mTab = null;
        target.emptyView = null;
        target.txtGoshopping = null;
    }
}
