/*
 * Connects TaskProgressActivity's nav bar, list and empty-view stub to views found by id in the
 * given root view. Each lookup is a required one, which fails if the view is missing or has
 * another type. unbind clears those fields and the stored target, and a second call throws
 * IllegalStateException.
 */
package com.project.struct.activities.memberShareProfit;

import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class TaskProgressActivity_ViewBinding implements Unbinder {
    private TaskProgressActivity target;

    public TaskProgressActivity_ViewBinding(TaskProgressActivity target, View source) {
        this.target = target;
        target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.stubEmpty = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'stubEmpty'", ViewStub.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local so it can be checked and released before the fields are
        // nulled.
        TaskProgressActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mNavbar = null;
        target.mRecyclerView = null;
        target.stubEmpty = null;
    }
}
