/*
 * Binding helper for the logistics timeline entry. The constructor assigns four required views
 * from the source to the target's fields: the dot image, topText and the two text views. unbind
 * nulls them.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class LogisticsViewHold_ViewBinding implements Unbinder {
    private LogisticsViewHold target;

    public LogisticsViewHold_ViewBinding(LogisticsViewHold target, View source) {
        this.target = target;

        target.imageView37 = Utils.findRequiredViewAsType(source, R.id.imageView37, "field 'imageView37'", ImageView.class);
        target.topText = Utils.findRequiredViewAsType(source, R.id.topText, "field 'topText'", TextView.class);
        target.textView144 = Utils.findRequiredViewAsType(source, R.id.textView144, "field 'textView144'", TextView.class);
        target.textView145 = Utils.findRequiredViewAsType(source, R.id.textView145, "field 'textView145'", TextView.class);
    }

    @Override
    public void unbind() {
        LogisticsViewHold target = this.target;
        // The target reference is read and cleared before the fields are nulled, so unbind works
        // once and a repeated call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView37 = null;
        target.topText = null;
        target.textView144 = null;
        target.textView145 = null;
    }
}
