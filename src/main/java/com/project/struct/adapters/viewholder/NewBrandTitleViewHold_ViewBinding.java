/*
 * Binds and clears the single mRoot field of NewBrandTitleViewHold. The constructor throws if
 * R.id.mRoot is missing or is not a LinearLayout, and unbind throws if it is called a second time.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class NewBrandTitleViewHold_ViewBinding implements Unbinder {
    private NewBrandTitleViewHold target;

    public NewBrandTitleViewHold_ViewBinding(NewBrandTitleViewHold target, View source) {
        this.target = target;
        target.mRoot = Utils.findRequiredViewAsType(source, R.id.mRoot, "field 'mRoot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NewBrandTitleViewHold target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes any later unbind reach the exception above.
        this.target = null;

        target.mRoot = null;
    }
}
