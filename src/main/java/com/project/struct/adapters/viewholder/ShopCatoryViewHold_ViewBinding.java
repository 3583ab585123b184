/*
 * Sets and clears the txtSelect field of a ShopCatoryViewHold. Each binder instance supports a
 * single unbind.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ShopCatoryViewHold_ViewBinding implements Unbinder {
    private ShopCatoryViewHold target;

    public ShopCatoryViewHold_ViewBinding(ShopCatoryViewHold target, View source) {
        this.target = target;

        // Throws IllegalStateException naming 'txtSelect' when the id is missing or the view is
        // not a TextView.
        target.txtSelect = Utils.findRequiredViewAsType(source, R.id.txtSelect, "field 'txtSelect'", TextView.class);
    }

    @Override
    public void unbind() {
        ShopCatoryViewHold target = this.target;
        // Because target is nulled on the first unbind, a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtSelect = null;
    }
}
