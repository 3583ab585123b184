/*
 * Connects a ProductVideoHold to its inner container. The constructor finds it by id in source and
 * stores it, and unbind clears it and the target.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ProductVideoHold_ViewBinding implements Unbinder {
    private ProductVideoHold target;

    public ProductVideoHold_ViewBinding(ProductVideoHold target, View source) {
        this.target = target;

        // Throws if the view is missing or is not a FrameLayout.
        target.surfaceContainer = Utils.findRequiredViewAsType(source, R.id.surface_container, "field 'surfaceContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ProductVideoHold target = this.target;
        // Calling unbind twice throws an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.surfaceContainer = null;
    }
}
