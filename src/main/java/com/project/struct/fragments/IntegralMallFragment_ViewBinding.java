/*
 * Connects the views bound with @BindView on IntegralMallFragment: the constructor looks each one
 * up by id in the inflated layout and assigns it to the fragment's field, and unbind clears those
 * fields again.
 */
package com.project.struct.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.NoScrollViewPager;
import com.wangyi.jufeng.R;

public class IntegralMallFragment_ViewBinding implements Unbinder {
    private IntegralMallFragment target;

    /**
     * Each lookup is required and typed, so a view absent from the layout or of another type fails
     * here rather than later.
     */
    public IntegralMallFragment_ViewBinding(IntegralMallFragment target, View source) {
        this.target = target;

        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
        target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
        target.tvViewIntegral = Utils.findRequiredViewAsType(source, R.id.tv_view_integral, "field 'tvViewIntegral'", TextView.class);
    }

    @Override
    public void unbind() {
        IntegralMallFragment target = this.target;
        // A second unbind throws, since the target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target and nulling every field stops the fragment from keeping references
        // to views after unbinding.
        this.target = null;

        target.frameLayout = null;
        target.tvSubmit = null;
        target.mNavbar = null;
        target.viewPager = null;
        target.rvCategory = null;
        target.tvViewIntegral = null;
    }
}
