/*
 * Sets and clears the txtSelect field of a ShopMallCatoryViewHold. Each binder supports one
 * unbind.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ShopMallCatoryViewHold_ViewBinding implements Unbinder {
    private ShopMallCatoryViewHold target;

    public ShopMallCatoryViewHold_ViewBinding(ShopMallCatoryViewHold target, View source) {
        this.target = target;

        // Throws IllegalStateException naming 'txtSelect' when the id is absent or the view is not
        // a TextView.
        target.txtSelect = Utils.findRequiredViewAsType(source, R.id.txtSelect, "field 'txtSelect'", TextView.class);
    }

    @Override
    public void unbind() {
        ShopMallCatoryViewHold target = this.target;
        // The first unbind nulls target, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtSelect = null;
    }
}
