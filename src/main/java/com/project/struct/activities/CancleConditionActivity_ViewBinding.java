/*
 * Binds the navigation bar, background image and submit button of CancleConditionActivity by id,
 * and clears those fields again on unbind.
 */
package com.project.struct.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class CancleConditionActivity_ViewBinding implements Unbinder {
    private CancleConditionActivity target;

    /**
     * Each lookup throws if the id is not found in source or the view has the wrong type.
     */
    public CancleConditionActivity_ViewBinding(CancleConditionActivity target, View source) {
        this.target = target;
        target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
        target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
        target.tv_cancel_submit = Utils.findRequiredViewAsType(source, R.id.tv_cancel_submit, "field 'tv_cancel_submit'", TextView.class);
    }

    /**
     * target is cleared first, so calling unbind twice throws IllegalStateException.
     */
    @Override
    public void unbind() {
        CancleConditionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mNavbar = null;
        target.img_back = null;
        target.tv_cancel_submit = null;
    }
}
