/*
 * Binds CommentFragment's views by id into its fields after the base class binds its own, and
 * clears them again on unbind. Each lookup is required, so a layout missing one of these ids fails
 * at binding time with an exception naming the field.
 */
package com.project.struct.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.project.struct.fragments.base.BasePullRecyclerFragment_ViewBinding;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class CommentFragment_ViewBinding extends BasePullRecyclerFragment_ViewBinding {
    private CommentFragment fragment;

    public CommentFragment_ViewBinding(CommentFragment fragment, View source) {
        super(fragment, source);
        this.fragment = fragment;

        fragment.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
        fragment.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        fragment.tvRefBtn = Utils.findRequiredViewAsType(source, R.id.tv_ref_btn, "field 'tvRefBtn'", TextView.class);
        fragment.imgEmpty = Utils.findRequiredViewAsType(source, R.id.imageView50, "field 'imgEmpty'", ImageView.class);
        fragment.txtUnpay = Utils.findRequiredViewAsType(source, R.id.textView191, "field 'txtUnpay'", TextView.class);
    }

    @Override
    public void unbind() {
        CommentFragment fragment = this.fragment;
        // A second unbind throws, because the first call drops the fragment reference.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;

        fragment.mNavbar = null;
        fragment.llEmpty = null;
        fragment.tvRefBtn = null;
        fragment.imgEmpty = null;
        fragment.txtUnpay = null;

        // Base fields are released after this class's own fields, the reverse of the constructor,
        // which binds the base first.
        super.unbind();
    }
}
