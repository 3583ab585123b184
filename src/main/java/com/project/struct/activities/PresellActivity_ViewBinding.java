/*
 * Wires PresellActivity's three injected views from a root view and clears them again on unbind.
 */
package com.project.struct.activities;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.widget.NavBarPresell;
import com.wangyi.jufeng.R;

public class PresellActivity_ViewBinding implements Unbinder {
    private PresellActivity target;

    public PresellActivity_ViewBinding(PresellActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the message
        // names the field.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", AutoLoadMoreRecyclerView.class);
        target.stubEmpty = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'stubEmpty'", ViewStub.class);
        target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBarPresell.class);
    }

    @Override
    public void unbind() {
        PresellActivity target = this.target;
        // A second unbind call throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.stubEmpty = null;
        target.mNavbar = null;
    }
}
