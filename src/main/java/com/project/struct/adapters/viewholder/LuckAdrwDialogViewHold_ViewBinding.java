/*
 * Binding helper for the rule entry. The constructor assigns the required number, content and
 * title text views from the source to the target, and unbind nulls all three.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class LuckAdrwDialogViewHold_ViewBinding implements Unbinder {
    private LuckAdrwDialogViewHold target;

    public LuckAdrwDialogViewHold_ViewBinding(LuckAdrwDialogViewHold target, View source) {
        this.target = target;

        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
        LuckAdrwDialogViewHold target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes unbind single-use, so a second call throws
        // IllegalStateException at the check above.
        this.target = null;

        target.tv_num = null;
        target.tv_content = null;
        target.tv_title = null;
    }
}
