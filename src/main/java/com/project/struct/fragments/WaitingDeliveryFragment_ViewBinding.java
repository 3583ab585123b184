/*
 * Connects the fragment's view fields to views in the inflated layout and clears them again on
 * unbind, alongside the binding done by the base class.
 */
package com.project.struct.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.project.struct.fragments.base.BasePullRecyclerFragment_ViewBinding;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.pullview.PullRecyclerView;
import com.wangyi.jufeng.R;

public class WaitingDeliveryFragment_ViewBinding extends BasePullRecyclerFragment_ViewBinding {
    /**
     * Holds the fragment until unbind; null afterwards marks the bindings as cleared.
     */
    private WaitingDeliveryFragment target;

    public WaitingDeliveryFragment_ViewBinding(WaitingDeliveryFragment target, View source) {
        super(target, source);
        this.target = target;
        // Each lookup requires the id to exist in source with the given type; the quoted field
        // name appears in the error when it does not.
        target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.tvRefBtn = Utils.findRequiredViewAsType(source, R.id.tv_ref_btn, "field 'tvRefBtn'", TextView.class);
        target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.imageView50, "field 'imgEmpty'", ImageView.class);
        target.pullRecyclerView = Utils.findRequiredViewAsType(source, R.id.pull_recycler_view, "field 'pullRecyclerView'", PullRecyclerView.class);
        target.txtUnpay = Utils.findRequiredViewAsType(source, R.id.textView191, "field 'txtUnpay'", TextView.class);
    }

    @Override
    public void unbind() {
        WaitingDeliveryFragment target = this.target;
        // A second unbind throws IllegalStateException instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Nulling these fields is what the fragment's null checks on llEmpty detect after the
            // views go away.
            target.mNavbar = null;
            target.llEmpty = null;
            target.tvRefBtn = null;
            target.imgEmpty = null;
            target.pullRecyclerView = null;
            target.txtUnpay = null;
            // The base class bindings are released last, after this class's own fields.
            super.unbind();
        }
    }
}
