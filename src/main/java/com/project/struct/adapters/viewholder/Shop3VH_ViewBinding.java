/*
 * Assigns and later clears the mShopMenuView field of a Shop3VH. One binder instance allows one
 * unbind.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.ShopMenuView;
import com.wangyi.jufeng.R;

public class Shop3VH_ViewBinding implements Unbinder {
    private Shop3VH target;

    public Shop3VH_ViewBinding(Shop3VH target, View source) {
        this.target = target;

        // A missing id, or a view that is not a ShopMenuView, makes this lookup throw
        // IllegalStateException naming the field.
        target.mShopMenuView = Utils.findRequiredViewAsType(source, R.id.mShopMenuView, "field 'mShopMenuView'", ShopMenuView.class);
    }

    @Override
    public void unbind() {
        Shop3VH target = this.target;
        // target doubles as the bound flag, so repeating unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mShopMenuView = null;
    }
}
