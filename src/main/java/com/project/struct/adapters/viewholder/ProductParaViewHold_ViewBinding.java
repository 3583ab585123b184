/*
 * Connects a ProductParaViewHold to its name and value views. The constructor finds both by id in
 * source and stores them on the target, and unbind nulls them and the target.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ProductParaViewHold_ViewBinding implements Unbinder {
    private ProductParaViewHold target;

    public ProductParaViewHold_ViewBinding(ProductParaViewHold target, View source) {
        this.target = target;

        // Throws if either id is missing from the layout or its view is not a TextView.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_value = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tv_value'", TextView.class);
    }

    @Override
    public void unbind() {
        ProductParaViewHold target = this.target;
        // A second unbind throws an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.tv_value = null;
    }
}
