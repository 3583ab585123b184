/*
 * Binds the views of the mall fragment's layout into its fields and later clears them. The
 * constructor looks up each view by resource id in the given root view and assigns it to the
 * fragment. unbind drops the fragment reference and nulls those same five fields, so it can
 * succeed only once per binding.
 */
package com.project.struct.fragments;

import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.widget.NavBarShppingNewMall;
import com.wangyi.jufeng.R;

public class ShoppingMallSecondFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor; null afterwards marks the bindings as already cleared.
     */
    private ShoppingMallSecondFragment fragment;

    public ShoppingMallSecondFragment_ViewBinding(ShoppingMallSecondFragment fragment, View view) {
        this.fragment = fragment;
        fragment.mNavbarShoppingMall = Utils.findRequiredViewAsType(view, R.id.mNavbarShoppingMall, "field 'mNavbarShoppingMall'", NavBarShppingNewMall.class);
        fragment.menuRecyclerView = Utils.findRequiredViewAsType(view, R.id.menuRecyclerView, "field 'menuRecyclerView'", RecyclerView.class);
        fragment.contnetRecyclerView = Utils.findRequiredViewAsType(view, R.id.contnetRecyclerView, "field 'contnetRecyclerView'", AutoLoadMoreRecyclerView.class);
        // The stubEmpty field is filled from the viewStub id, not from an id of its own name.
        fragment.stubEmpty = Utils.findRequiredViewAsType(view, R.id.viewStub, "field 'stubEmpty'", ViewStub.class);
        fragment.viewStubContent = Utils.findRequiredViewAsType(view, R.id.viewStubContent, "field 'viewStubContent'", ViewStub.class);
    }

    @Override
    public void unbind() {
        ShoppingMallSecondFragment target = this.fragment;
        // A repeated unbind finds null here and throws instead of nulling fields a second time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;
        target.mNavbarShoppingMall = null;
        target.menuRecyclerView = null;
        target.contnetRecyclerView = null;
        target.stubEmpty = null;
        target.viewStubContent = null;
    }
}
