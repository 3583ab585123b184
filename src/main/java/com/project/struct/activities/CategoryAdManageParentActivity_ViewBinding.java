/*
 * Binds the activity's navigation bar, list and two view stubs from an inflated layout, and clears
 * those fields again when unbound.
 */
package com.project.struct.activities;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class CategoryAdManageParentActivity_ViewBinding implements Unbinder {
    private CategoryAdManageParentActivity target;

    /**
     * Each lookup requires the view to exist with the given type, and the quoted field name
     * identifies it in the error raised when it is missing.
     */
    public CategoryAdManageParentActivity_ViewBinding(CategoryAdManageParentActivity target, View source) {
        this.target = target;

        target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
        target.mAutoLoadRecycler = Utils.findRequiredViewAsType(source, R.id.mAutoLoadRecycler, "field 'mAutoLoadRecycler'", AutoLoadMoreRecyclerView.class);
        target.viewstub_gotop = Utils.findRequiredViewAsType(source, R.id.viewstub_gotop, "field 'viewstub_gotop'", ViewStub.class);
        target.emptyViewStub = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyViewStub'", ViewStub.class);
    }

    /**
     * Clearing target first makes a second unbind throw instead of silently doing nothing.
     */
    @Override
    public void unbind() {
        CategoryAdManageParentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNavbar = null;
        target.mAutoLoadRecycler = null;
        target.viewstub_gotop = null;
        target.emptyViewStub = null;
    }
}
