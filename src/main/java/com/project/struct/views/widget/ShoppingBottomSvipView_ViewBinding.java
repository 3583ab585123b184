/*
 * Binds ShoppingBottomSvipView's amount text and cancel icon by view id, and clears both on
 * unbind.
 */
package com.project.struct.views.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ShoppingBottomSvipView_ViewBinding implements Unbinder {
    private ShoppingBottomSvipView target;

    public ShoppingBottomSvipView_ViewBinding(ShoppingBottomSvipView target, View source) {
        this.target = target;

        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
        // The cancel icon is looked up as an ImageView; a missing or differently typed view makes
        // construction fail.
        target.ivCaccle = Utils.findRequiredViewAsType(source, R.id.ivCaccle, "field 'ivCaccle'", ImageView.class);
    }

    @Override
    public void unbind() {
        ShoppingBottomSvipView target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMoney = null;
        target.ivCaccle = null;
    }
}
