/*
 * Binds MyFriendsActivity's tab strip and pager fields and sends clicks on the back icon to
 * clickmethod. unbind clears both fields and the listener, and it throws if it runs twice.
 */
package com.project.struct.activities.memberShareProfit;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.HomeTaobaokeSlidingTabLayout;
import com.project.struct.views.widget.NoScrollViewPager;
import com.wangyi.jufeng.R;

public class MyFriendsActivity_ViewBinding implements Unbinder {
    private MyFriendsActivity target;

    private View viewIvTabBack;

    public MyFriendsActivity_ViewBinding(final MyFriendsActivity target, View source) {
        this.target = target;

        View view;
        target.mTabLayoutStatic = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayoutStatic'", HomeTaobaokeSlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
        // The back icon has no field, only a click listener, so its view is kept here for unbind.
        view = Utils.findRequiredView(source, R.id.iv_tab_back, "method 'clickmethod'");
        viewIvTabBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickmethod(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyFriendsActivity target = this.target;
        // A null target means this binding has already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayoutStatic = null;
        target.viewPager = null;

        viewIvTabBack.setOnClickListener(null);
        viewIvTabBack = null;
    }
}
