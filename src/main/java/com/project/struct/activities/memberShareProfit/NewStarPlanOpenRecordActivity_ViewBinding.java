/*
 * Connects NewStarPlanOpenRecordActivity's annotated fields to views from the layout on
 * construction and clears them again in unbind. Each lookup is required, so a missing id or a view
 * of the wrong type fails immediately with a message naming the field.
 */
package com.project.struct.activities.memberShareProfit;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class NewStarPlanOpenRecordActivity_ViewBinding implements Unbinder {
    private NewStarPlanOpenRecordActivity target;

    public NewStarPlanOpenRecordActivity_ViewBinding(NewStarPlanOpenRecordActivity target, View source) {
        this.target = target;
        target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
        target.mAutoLoadRecycler = Utils.findRequiredViewAsType(source, R.id.mAutoLoadRecycler, "field 'mAutoLoadRecycler'", AutoLoadMoreRecyclerView.class);
        target.stubEmpty = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'stubEmpty'", ViewStub.class);
    }

    public void unbind() {
        NewStarPlanOpenRecordActivity target = this.target;
        // unbind may run only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mNavbar = null;
        target.mAutoLoadRecycler = null;
        target.stubEmpty = null;
    }
}
