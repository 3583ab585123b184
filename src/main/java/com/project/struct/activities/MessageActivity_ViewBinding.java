/*
 * Binds MessageActivity's annotated fields to views found in the given source view and connects
 * the gototop view to gotpTop through a debouncing click listener. unbind nulls every bound field,
 * detaches that listener and clears the target, so a second unbind call fails.
 */
package com.project.struct.activities;

import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.autorefresh.APtrClassicFramelayout;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MessageActivity_ViewBinding implements Unbinder {
    private MessageActivity target;

    private View gototopView;

    public MessageActivity_ViewBinding(final MessageActivity target, View source) {
        this.target = target;

        target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", SwipeMenuRecyclerView.class);
        target.stubEmpty = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'stubEmpty'", ViewStub.class);
        // The gototop view is kept as gototopView so unbind can remove its click listener.
        View view = Utils.findRequiredView(source, R.id.gototop, "field 'gototop' and method 'gotpTop'");
        target.gototop = Utils.castView(view, R.id.gototop, "field 'gototop'", RelativeLayout.class);
        gototopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotpTop();
            }
        });
        target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.rotate_header_list_view_frame, "field 'mPtrFrame'", APtrClassicFramelayout.class);
    }

    @Override
    public void unbind() {
        MessageActivity target = this.target;
        if (target == null) {
            // Target is null after the first unbind, so a repeated call throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mNavbar = null;
        target.mRecycleView = null;
        target.stubEmpty = null;
        target.gototop = null;
        target.mPtrFrame = null;

        gototopView.setOnClickListener(null);
        gototopView = null;
    }
}
