/*
 * Fills and clears the node_name_view and checkBox fields of a ShopMallClazzViewHold. Once
 * unbound, a binder cannot be used again.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ShopMallClazzViewHold_ViewBinding implements Unbinder {
    private ShopMallClazzViewHold target;

    public ShopMallClazzViewHold_ViewBinding(ShopMallClazzViewHold target, View source) {
        this.target = target;

        target.node_name_view = Utils.findRequiredViewAsType(source, R.id.node_name_view, "field 'node_name_view'", TextView.class);
        // The view with this id must be an AppCompatCheckBox, or this lookup throws
        // IllegalStateException naming 'checkBox'.
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", AppCompatCheckBox.class);
    }

    @Override
    public void unbind() {
        ShopMallClazzViewHold target = this.target;
        // A second unbind throws here, since target is null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.node_name_view = null;
        target.checkBox = null;
    }
}
