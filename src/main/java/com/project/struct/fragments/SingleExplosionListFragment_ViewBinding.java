/*
 * Binds the list fragment's two required views, the empty-state ViewStub and the auto-load
 * recycler, by id from the source view. unbind nulls them and drops the fragment, and a second
 * unbind throws IllegalStateException.
 */
package com.project.struct.fragments;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.wangyi.jufeng.R;

public class SingleExplosionListFragment_ViewBinding implements Unbinder {
    private SingleExplosionListFragment target;

    public SingleExplosionListFragment_ViewBinding(SingleExplosionListFragment target, View source) {
        this.target = target;

        // The required lookups throw if an id is missing or the view type differs, so a layout
        // mismatch fails at bind time.
        target.emptyViewStub = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyViewStub'", ViewStub.class);
        target.mAutoLoadRecycler = Utils.findRequiredViewAsType(source, R.id.mAutoLoadRecycler, "field 'mAutoLoadRecycler'", AutoLoadMoreRecyclerView.class);
    }

    @Override
    public void unbind() {
        SingleExplosionListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the field before clearing means any repeated call hits the check above.
        this.target = null;

        target.emptyViewStub = null;
        target.mAutoLoadRecycler = null;
    }
}
