/*
 * Connects NewBrandGroupViewHold's annotated fields to views in its inflated layout and clears
 * them again. The constructor looks up each id under source and casts it to the field's type,
 * throwing with a message that names the field if the view is missing or of another type. unbind
 * nulls the same seven fields and may be called only once.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class NewBrandGroupViewHold_ViewBinding implements Unbinder {
    /**
     * Held so unbind can reach the fields, and nulled there so that a second unbind hits the
     * guard.
     */
    private NewBrandGroupViewHold target;

    public NewBrandGroupViewHold_ViewBinding(NewBrandGroupViewHold target, View source) {
        this.target = target;

        // The quoted text appears only in the error thrown when the id is absent or the view has a
        // different type.
        target.img_entrypic = Utils.findRequiredViewAsType(source, R.id.img_entrypic, "field 'img_entrypic'", ImageView.class);
        target.img_collect = Utils.findRequiredViewAsType(source, R.id.img_collect, "field 'img_collect'", ImageView.class);
        target.tv_lasttime = Utils.findRequiredViewAsType(source, R.id.tv_lasttime, "field 'tv_lasttime'", TextView.class);

        target.productOne = Utils.findRequiredViewAsType(source, R.id.product_one, "field 'productOne'", NewBrandGroupItemNewProductViewHold.class);
        target.productTwo = Utils.findRequiredViewAsType(source, R.id.product_two, "field 'productTwo'", NewBrandGroupItemNewProductViewHold.class);
        target.productThree = Utils.findRequiredViewAsType(source, R.id.product_three, "field 'productThree'", NewBrandGroupItemNewProductViewHold.class);
        target.llProducts = Utils.findRequiredViewAsType(source, R.id.ll_products, "field 'llProducts'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NewBrandGroupViewHold target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Every field set in the constructor is nulled here, so a new @BindView field needs a line
        // in both places.
        target.img_entrypic = null;
        target.img_collect = null;
        target.tv_lasttime = null;

        target.productOne = null;
        target.productTwo = null;
        target.productThree = null;
        target.llProducts = null;
    }
}
