/*
 * Sets and clears the homeTitle field of a ShopClassViewHold. A binder can be unbound only once.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ShopClassViewHold_ViewBinding implements Unbinder {
    private ShopClassViewHold target;

    public ShopClassViewHold_ViewBinding(ShopClassViewHold target, View source) {
        this.target = target;

        // Throws IllegalStateException naming 'homeTitle' when the id is absent or the view is not
        // a TextView.
        target.homeTitle = Utils.findRequiredViewAsType(source, R.id.homeTitle, "field 'homeTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ShopClassViewHold target = this.target;
        // target is cleared on the first unbind, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.homeTitle = null;
    }
}
