/*
 * Looks up the nav bar, tab layout and pager for PromoteOrderActivity and assigns them to its
 * fields. It fails at once with the field name if any id is missing or has the wrong type. unbind
 * clears the same three fields and may be called only once; a second call throws
 * IllegalStateException.
 */
package com.project.struct.activities.memberShareProfit;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.HomeTaobaokeSlidingTabLayout;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.NoScrollViewPager;
import com.wangyi.jufeng.R;

public class PromoteOrderActivity_ViewBinding implements Unbinder {
    private PromoteOrderActivity target;

    public PromoteOrderActivity_ViewBinding(PromoteOrderActivity target, View source) {
        this.target = target;
        target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
        target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", HomeTaobaokeSlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", NoScrollViewPager.class);

    }

    public void unbind() {
        PromoteOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mNavbar = null;
        target.mTab = null;
        target.viewPager = null;


    }
}
