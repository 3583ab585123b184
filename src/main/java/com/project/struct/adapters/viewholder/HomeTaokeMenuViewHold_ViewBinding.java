/*
 * Binds mTaobaoMenuView of HomeTaokeMenuViewHold to the TaokeMenuView with that id in the source
 * view and nulls it on unbind; a second unbind throws.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.TaokeMenuView;
import com.wangyi.jufeng.R;

public class HomeTaokeMenuViewHold_ViewBinding implements Unbinder {
    private HomeTaokeMenuViewHold target;

    public HomeTaokeMenuViewHold_ViewBinding(HomeTaokeMenuViewHold target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a TaokeMenuView, so bindData can rely on
        // the field being set.
        target.mTaobaoMenuView = Utils.findRequiredViewAsType(source, R.id.mTaobaoMenuView, "field 'mTaobaoMenuView'", TaokeMenuView.class);
    }

    @Override
    public void unbind() {
        HomeTaokeMenuViewHold target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTaobaoMenuView = null;
    }
}
