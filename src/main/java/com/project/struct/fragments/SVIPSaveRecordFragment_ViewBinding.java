/*
 * Connects SVIPSaveRecordFragment's fields to its views. The constructor first runs the base
 * binding, then finds each of the five views by id in source and assigns it to the matching field.
 * The required lookup names the field in its error message. unbind clears these fields and then
 * calls the base unbind.
 */
package com.project.struct.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.project.struct.fragments.base.BasePullRecyclerFragment_ViewBinding;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.pullview.PullRecyclerView;
import com.wangyi.jufeng.R;

public class SVIPSaveRecordFragment_ViewBinding extends BasePullRecyclerFragment_ViewBinding {
    private SVIPSaveRecordFragment fragment;

    public SVIPSaveRecordFragment_ViewBinding(SVIPSaveRecordFragment fragment, View source) {
        super(fragment, source);

        this.fragment = fragment;
        fragment.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
        fragment.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
        fragment.pull_recycler_view = Utils.findRequiredViewAsType(source, R.id.pull_recycler_view, "field 'pull_recycler_view'", PullRecyclerView.class);
        fragment.imgEmpty = Utils.findRequiredViewAsType(source, R.id.imageView50, "field 'imgEmpty'", ImageView.class);
        fragment.txtEmpty = Utils.findRequiredViewAsType(source, R.id.textView191, "field 'txtEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        SVIPSaveRecordFragment fragment = this.fragment;
        // A second unbind throws, because the first one set the stored fragment to null.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Drops the fragment reference before the fields, which marks this binding as cleared.
        // super.unbind runs last, after this class's fields are released.
        this.fragment = null;
        fragment.mNavbar = null;
        fragment.frameLayout = null;
        fragment.pull_recycler_view = null;
        fragment.imgEmpty = null;
        fragment.txtEmpty = null;
        super.unbind();
    }

}
