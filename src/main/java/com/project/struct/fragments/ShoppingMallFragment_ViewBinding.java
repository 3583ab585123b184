/*
 * Connects ShoppingMallFragment to its layout. The constructor finds the navbar, the auto-load
 * list and the to-top image by id, stores them in the fragment's fields and sends image taps to
 * toTop. unbind clears the fields and the listener, and throws if called a second time.
 */
package com.project.struct.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.widget.NavBar;
import com.wangyi.jufeng.R;

public class ShoppingMallFragment_ViewBinding implements Unbinder {
    private ShoppingMallFragment target;

    private View viewImgTotop;

    public ShoppingMallFragment_ViewBinding(final ShoppingMallFragment target, View source) {
        this.target = target;

        View view;
        target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar.class);
        target.mAutoLoadRecycler = Utils.findRequiredViewAsType(source, R.id.mAutoLoadRecycler, "field 'mAutoLoadRecycler'", AutoLoadMoreRecyclerView.class);

        // The same view is both the imgTotop field and the toTop click target, so one lookup
        // serves both and castView checks that it is an ImageView.
        view = Utils.findRequiredView(source, R.id.imgTotop, "field 'imgTotop' and method 'toTop'");
        target.imgTotop = Utils.castView(view, R.id.imgTotop, "field 'imgTotop'", ImageView.class);
        viewImgTotop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toTop();
            }
        });

    }


    @Override
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        ShoppingMallFragment target = this.target;
        this.target = null;

        target.mNavbar = null;
        target.mAutoLoadRecycler = null;
        target.imgTotop = null;

        // The listener closes over the fragment, so it is removed here to drop that reference.
        viewImgTotop.setOnClickListener(null);
        viewImgTotop = null;

    }
}
