/*
 * Binds line, tvTitleName and tvSubTitleName of NewStarTitleItemViewHold to views in its layout
 * and nulls them on unbind. The two text fields are type-checked as TextView, while line accepts
 * any view. A missing id throws with the field name, and a second unbind throws
 * IllegalStateException.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class NewStarTitleItemViewHold_ViewBinding implements Unbinder {
    private NewStarTitleItemViewHold target;

    public NewStarTitleItemViewHold_ViewBinding(NewStarTitleItemViewHold target, View source) {
        this.target = target;
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvSubTitleName = Utils.findRequiredViewAsType(source, R.id.tv_subtitle_name, "field 'tvSubTitleName'", TextView.class);
    }

    @Override
    public void unbind() {
        NewStarTitleItemViewHold target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling the fields is what makes the guard above fire on a
        // repeated call.
        this.target = null;

        target.line = null;
        target.tvTitleName = null;
        target.tvSubTitleName = null;
    }
}
