/*
 * Assigns the activity's four view fields from views found by id under the given root view, and
 * sets them back to null on unbind.
 */
package com.project.struct.activities;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.widget.NavBarDaily;
import com.wangyi.jufeng.R;

public class EntrepreneurshipOfCollegeStudentsActivity_ViewBinding implements Unbinder {
    private EntrepreneurshipOfCollegeStudentsActivity target;

    /**
     * Each lookup is required and typed, so a missing view or one of the wrong type fails here
     * when binding rather than later when the field is used.
     */
    public EntrepreneurshipOfCollegeStudentsActivity_ViewBinding(EntrepreneurshipOfCollegeStudentsActivity target, View source) {
        this.target = target;

        target.mAutoLoadRecycler = Utils.findRequiredViewAsType(source, R.id.mAutoLoadRecycler, "field 'mAutoLoadRecycler'", AutoLoadMoreRecyclerView.class);
        target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBarDaily.class);
        target.emptyViewStub = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyViewStub'", ViewStub.class);
        target.viewstub_gotop = Utils.findRequiredViewAsType(source, R.id.viewstub_gotop, "field 'viewstub_gotop'", ViewStub.class);
    }

    @Override
    public void unbind() {
        EntrepreneurshipOfCollegeStudentsActivity target = this.target;
        // target is set to null on the first unbind, so a second call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAutoLoadRecycler = null;
        target.mNavbar = null;
        target.emptyViewStub = null;
        target.viewstub_gotop = null;
    }
}
