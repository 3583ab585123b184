/*
 * Binds HomeTaobaoKeChildFragment's annotated view fields from the inflated layout and sends
 * clicks on gototop to setGototop. unbind nulls those fields and removes the click listener.
 */
package com.project.struct.fragments;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.widget.TaokeMenuView;
import com.wangyi.jufeng.R;

public class HomeTaobaoKeChildFragment_ViewBinding implements Unbinder {
    private HomeTaobaoKeChildFragment target;
    /**
     * Kept so unbind can remove the click listener from the same view.
     */
    private View viewGototop;


    public HomeTaobaoKeChildFragment_ViewBinding(final HomeTaobaoKeChildFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, so a changed
        // layout fails here at bind time.
        target.stubEmpty = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'stubEmpty'", ViewStub.class);
        target.mTaobaokeMenuViewtop = Utils.findRequiredViewAsType(source, R.id.mTaobaokeMenuViewtop, "field 'mTaobaokeMenuViewtop'", TaokeMenuView.class);
        target.topMenu = Utils.findRequiredViewAsType(source, R.id.topMenu, "field 'topMenu'", FrameLayout.class);
        target.mAutoLoadRecycler = Utils.findRequiredViewAsType(source, R.id.mAutoLoadRecycler, "field 'mAutoLoadRecycler'", AutoLoadMoreRecyclerView.class);
        // Found once as a plain View, then cast, so the field and the click listener share one
        // view.
        viewGototop = Utils.findRequiredView(source, R.id.gototop, "field 'gototop' and method 'setGototop'");
        target.gototop = Utils.castView(viewGototop, R.id.gototop, "field 'gototop'", RelativeLayout.class);


        // The debouncing listener ignores rapid repeat clicks before calling setGototop.
        viewGototop.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setGototop();
            }
        });
    }

    @Override
    public void unbind() {
        HomeTaobaoKeChildFragment target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stubEmpty = null;
        target.mTaobaokeMenuViewtop = null;
        target.topMenu = null;
        target.mAutoLoadRecycler = null;
        target.gototop = null;
        viewGototop.setOnClickListener(null);
        viewGototop = null;
    }
}
