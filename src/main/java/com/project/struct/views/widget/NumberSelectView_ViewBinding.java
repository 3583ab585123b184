/*
 * Fills the three TextView fields of a NumberSelectView from the source view and clears them in
 * unbind. Each lookup throws if its id is missing or the view is not a TextView.
 */
package com.project.struct.views.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class NumberSelectView_ViewBinding implements Unbinder {
    private NumberSelectView target;

    public NumberSelectView_ViewBinding(NumberSelectView target, View source) {
        this.target = target;

        target.reduce = Utils.findRequiredViewAsType(source, R.id.reduce, "field 'reduce'", TextView.class);
        target.add = Utils.findRequiredViewAsType(source, com.bun.miitmdid.R.id.add, "field 'add'", TextView.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    }

    @Override
    public void unbind() {
        NumberSelectView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means a second unbind hits the check above and throws instead of
        // clearing twice.
        this.target = null;

        target.reduce = null;
        target.add = null;
        target.number = null;
    }
}
