/*
 * Butter Knife binding that finds the navigation bar and the pull-to-zoom list in the given view
 * and assigns them to the activity's fields, failing if either is missing or of another type.
 * unbind clears them.
 */
package com.project.struct.activities.memberShareProfit;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.pullToZoomRecyclerView.PullToZoomRecyclerViewEx;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class DynamicShopDetailActivity_ViewBinding implements Unbinder {
    private DynamicShopDetailActivity target;

    public DynamicShopDetailActivity_ViewBinding(DynamicShopDetailActivity target, View source) {
        this.target = target;

        target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'listView'", PullToZoomRecyclerViewEx.class);
    }

    @Override
    public void unbind() {
        DynamicShopDetailActivity target = this.target;
        // A second unbind throws, because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNavbar = null;
        target.listView = null;
    }
}
