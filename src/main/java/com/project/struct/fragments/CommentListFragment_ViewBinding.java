/*
 * Binds CommentListFragment's list, toolbar and empty-state stub by id into its fields, and nulls
 * them on unbind. Each view is required, so a missing id fails during binding with an exception
 * naming the field.
 */
package com.project.struct.fragments;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.widget.NavBarDetail;
import com.wangyi.jufeng.R;

public class CommentListFragment_ViewBinding implements Unbinder {
    private CommentListFragment fragment;

    public CommentListFragment_ViewBinding(CommentListFragment fragment, View source) {
        this.fragment = fragment;

        fragment.mAutoLoadRecycler = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mAutoLoadRecycler'", AutoLoadMoreRecyclerView.class);
        fragment.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", NavBarDetail.class);
        fragment.stubEmpty = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'stubEmpty'", ViewStub.class);
    }

    @Override
    public void unbind() {
        CommentListFragment fragment = this.fragment;
        // Unbinding twice throws, since the first call drops the fragment reference.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;

        fragment.mAutoLoadRecycler = null;
        fragment.mToolbar = null;
        fragment.stubEmpty = null;
    }
}
