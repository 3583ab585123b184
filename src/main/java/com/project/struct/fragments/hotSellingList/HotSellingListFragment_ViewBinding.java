/*
 * Binds the fragment's five layout views to its fields and clears them again. The constructor
 * looks up each view by id through ButterKnife's Utils, which fails when a required view is
 * missing or of the wrong type.
 */
package com.project.struct.fragments.hotSellingList;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class HotSellingListFragment_ViewBinding implements Unbinder {

    private HotSellingListFragment fragment;

    public HotSellingListFragment_ViewBinding(HotSellingListFragment fragment, View source) {
        this.fragment = fragment;

        fragment.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
        fragment.mAutoLoadRecycler = Utils.findRequiredViewAsType(source, R.id.mAutoLoadRecycler, "field 'mAutoLoadRecycler'", AutoLoadMoreRecyclerView.class);
        fragment.emptyViewStub = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyViewStub'", ViewStub.class);
        fragment.viewstub_gotop = Utils.findRequiredViewAsType(source, R.id.viewstub_gotop, "field 'viewstub_gotop'", ViewStub.class);
        fragment.noMoreItem = Utils.findRequiredViewAsType(source, R.id.noMoreItem, "field 'noMoreItem'", TextView.class);
    }

    @Override
    public void unbind() {
        HotSellingListFragment target = this.fragment;
        // unbind may run only once; a second call finds fragment already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.fragment = null;
        target.mNavbar = null;
        // Nulling mAutoLoadRecycler is what the fragment's network callbacks check to tell that
        // the view is gone.
        target.mAutoLoadRecycler = null;
        target.emptyViewStub = null;
        target.viewstub_gotop = null;
        target.noMoreItem = null;
    }
}
