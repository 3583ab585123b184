/*
 * Binds tv_tab of HomeTablayoutViewHold to its view in the source and clears it on unbind, which
 * may run only once.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class HomeTablayoutViewHold_ViewBinding implements Unbinder {
    private HomeTablayoutViewHold target;

    public HomeTablayoutViewHold_ViewBinding(HomeTablayoutViewHold target, View source) {
        this.target = target;

        // Throws if R.id.tv_tab is missing or is not a TextView.
        target.tv_tab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tv_tab'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeTablayoutViewHold target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_tab = null;
    }
}
