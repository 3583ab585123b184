/*
 * Connects ShopMallClazzFragment to its inflated layout. The constructor looks up the empty-view
 * stub, the list and the two tappable views by id. It stores them in the fragment's fields and
 * routes their clicks to the fragment's back and clear handlers. unbind reverses this and may be
 * called only once.
 */
package com.project.struct.fragments;

import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ShopMallClazzFragment_ViewBinding implements Unbinder {
    private ShopMallClazzFragment target;

    private View viewMenuLeft;

    private View viewClear;

    public ShopMallClazzFragment_ViewBinding(final ShopMallClazzFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.stubEmpty = Utils.findRequiredViewAsType(source, R.id.emptyViewStub, "field 'stubEmpty'", ViewStub.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ivMenuLeft, "method 'onLeftMenuClick'");
        viewMenuLeft = view;
        // The debouncing listener ignores clicks that follow too closely on one already handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLeftMenuClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onClearClick'");
        viewClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearClick(p0);
            }
        });

    }


    @Override
    public void unbind() {
        if (this.target == null) {
            // A second unbind fails here because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        ShopMallClazzFragment target = this.target;
        this.target = null;

        target.stubEmpty = null;
        target.mRecyclerView = null;

        // These views are kept only so their click listeners, which still point at the fragment,
        // can be removed.
        viewMenuLeft.setOnClickListener(null);
        viewMenuLeft = null;

        viewClear.setOnClickListener(null);
        viewClear = null;

    }
}
