/*
 * Binds the empty view's two fields. The constructor looks up each id in the source view and casts
 * the result, failing if a view is absent or of the wrong type. unbind clears both fields, and a
 * second call throws.
 */
package com.project.struct.adapters.living.viewhold;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class NoticeEmptyViewHold_ViewBinding implements Unbinder {
    private NoticeEmptyViewHold target;

    public NoticeEmptyViewHold_ViewBinding(NoticeEmptyViewHold target, View source) {
        this.target = target;

        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.mRoot, "field 'rlRoot'", RelativeLayout.class);
        target.tvGo = Utils.findRequiredViewAsType(source, R.id.tv_goto, "field 'tvGo'", TextView.class);
    }

    @Override
    public void unbind() {
        NoticeEmptyViewHold target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlRoot = null;
        target.tvGo = null;
    }
}
