/*
 * Fills NavBarDaily's three view fields from the source by id and clears them on unbind. None of
 * them gets a listener, so unbind only nulls the fields, and it throws if called twice.
 */
package com.project.struct.views.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class NavBarDaily_ViewBinding implements Unbinder {
    private NavBarDaily target;

    public NavBarDaily_ViewBinding(NavBarDaily target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type, so the layout
        // must provide a RelativeLayout root and two ImageViews.
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
        target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
        target.img_title = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'img_title'", ImageView.class);
    }

    @Override
    public void unbind() {
        NavBarDaily target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.img_back = null;
        target.img_title = null;
    }
}
