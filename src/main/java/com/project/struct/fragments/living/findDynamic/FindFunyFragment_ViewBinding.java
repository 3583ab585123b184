/*
 * Connects FindFunyFragment to its layout. It finds the required tab bar and pager views by id and
 * stores them in the fragment's fields, and it forwards clicks on the publish icon to clickmethod
 * through a debouncing listener. unbind clears the fragment reference, both fields and the click
 * listener. Calling it a second time throws IllegalStateException because the reference is already
 * null.
 */
package com.project.struct.fragments.living.findDynamic;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.HomeTaobaokeSlidingTabLayout;
import com.project.struct.views.widget.NoScrollViewPager;
import com.wangyi.jufeng.R;

public class FindFunyFragment_ViewBinding implements Unbinder {
    private FindFunyFragment fragment;
    /**
     * Kept so unbind can remove the click listener from the publish icon.
     */
    private View view2131297076;

    public FindFunyFragment_ViewBinding(final FindFunyFragment fragment, View source) {
        this.fragment = fragment;
        fragment.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayoutStatic, "field 'mSlidingTabLayout'", HomeTaobaokeSlidingTabLayout.class);
        fragment.mViewpager = Utils.findRequiredViewAsType(source, R.id.mViewpager, "field 'mViewpager'", NoScrollViewPager.class);
        view2131297076 = Utils.findRequiredView(source, R.id.iv_publish_dynamic, "method 'clickmethod'");
        view2131297076.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.clickmethod(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FindFunyFragment target = fragment;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        fragment = null;
        target.mSlidingTabLayout = null;
        target.mViewpager = null;
        view2131297076.setOnClickListener(null);
        view2131297076 = null;
    }
}
