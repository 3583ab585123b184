/*
 * Wires ShaixuanFragment's views to its fields and its two buttons to resert and sureSubmit. The
 * constructor performs all the binding, and unbind undoes it once, releasing the fields and click
 * listeners.
 */
package com.project.struct.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class ShaixuanFragment_ViewBinding implements Unbinder {

    private ShaixuanFragment target;

    /**
     * The clicked views are kept so that unbind can detach their listeners.
     */
    private View view2131297824;

    private View view2131298122;

    /**
     * findRequiredView and findRequiredViewAsType throw if an id is missing from source, so the
     * layout must contain all four ids.
     */
    public ShaixuanFragment_ViewBinding(final ShaixuanFragment target, View source) {
        this.target = target;
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView,
                "field 'mRecycleView'", RecyclerView.class);
        target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'",
                NavBar2.class);
        View view;
        view = Utils.findRequiredView(source, R.id.resetTxt,
                "method 'resert'");
        view2131297824 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not post the
        // event twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resert();
            }
        });
        view = Utils.findRequiredView(source, R.id.sure,
                "method 'sureSubmit'");
        view2131298122 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sureSubmit();
            }
        });
    }

    @Override
    public void unbind() {
        ShaixuanFragment target = this.target;
        // A second unbind call fails here instead of dereferencing the already-nulled views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecycleView = null;
        target.mNavbar = null;

        view2131297824.setOnClickListener(null);
        view2131297824 = null;
        view2131298122.setOnClickListener(null);
        view2131298122 = null;
    }
}
