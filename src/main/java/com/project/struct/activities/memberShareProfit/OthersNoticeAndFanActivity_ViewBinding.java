/*
 * Binds the tab layout and pager fields of OthersNoticeAndFanActivity and routes clicks on the
 * back icon to its clickmethod. The back view is kept in tabBackView so unbind can detach its
 * listener. unbind then nulls every reference and refuses a second call with an
 * IllegalStateException.
 */
package com.project.struct.activities.memberShareProfit;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.HomeTaobaokeSlidingTabLayout;
import com.project.struct.views.widget.NoScrollViewPager;
import com.wangyi.jufeng.R;

public class OthersNoticeAndFanActivity_ViewBinding implements Unbinder {
    private OthersNoticeAndFanActivity target;

    private View tabBackView;

    public OthersNoticeAndFanActivity_ViewBinding(OthersNoticeAndFanActivity target, View source) {
        this.target = target;
        target.mTabLayoutStatic = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayoutStatic'", HomeTaobaokeSlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_tab_back, "method 'clickmethod'");
        tabBackView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid
        // double tap reaches clickmethod only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickmethod(v);
            }
        });
    }

    public void unbind() {
        OthersNoticeAndFanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTabLayoutStatic = null;
        target.viewPager = null;

        // Removing the listener stops a late click from reaching the activity after its fields
        // have been cleared.
        tabBackView.setOnClickListener(null);
        tabBackView = null;
    }
}
