/*
 * Assigns a ShoppingMallMenuViewHold's three annotated fields from the views found by id in
 * source, throwing if one is missing; unbind nulls them again and refuses a second call.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ShoppingMallMenuViewHold_ViewBinding implements Unbinder {
    private ShoppingMallMenuViewHold target;

    public ShoppingMallMenuViewHold_ViewBinding(ShoppingMallMenuViewHold target, View source) {
        this.target = target;
        // Looked up as a plain View with no type check, so any view under that id is accepted.
        target.viewReaLine = Utils.findRequiredView(source, R.id.view17, "field 'viewReaLine'");
        target.txtMenuItem = Utils.findRequiredViewAsType(source, R.id.txtMenuItem, "field 'txtMenuItem'", TextView.class);
        target.relaItem = Utils.findRequiredViewAsType(source, R.id.relaItem, "field 'relaItem'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ShoppingMallMenuViewHold target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.viewReaLine = null;
        target.txtMenuItem = null;
        target.relaItem = null;
    }
}
