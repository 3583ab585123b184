/*
 * Resolves the thirteen view fields of a Shop1ItemVHSize1 from its inflated layout by resource id:
 * four RelativeLayout slots, their text and money TextViews, and imageView61. unbind sets the same
 * thirteen fields to null and disconnects this binder from its target.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class Shop1ItemVHSize1_ViewBinding implements Unbinder {
    private Shop1ItemVHSize1 target;

    /**
     * The target is stored first so unbind can find it later; the lookups then run in a fixed
     * order and the first missing or mistyped view throws, leaving later fields unset.
     */
    public Shop1ItemVHSize1_ViewBinding(Shop1ItemVHSize1 target, View view) {
        this.target = target;
        // All four slot containers are bound before any of their TextViews; each lookup reports a
        // failure with the quoted field name.
        target.shop_oneitem_rl = Utils.findRequiredViewAsType(view, R.id.shop_oneitem_rl, "field 'shop_oneitem_rl'", RelativeLayout.class);
        target.shop_oneitem_rl1 = Utils.findRequiredViewAsType(view, R.id.shop_oneitem_rl1, "field 'shop_oneitem_rl1'", RelativeLayout.class);
        target.shop_oneitem_rl2 = Utils.findRequiredViewAsType(view, R.id.shop_oneitem_rl2, "field 'shop_oneitem_rl2'", RelativeLayout.class);
        target.shop_oneitem_rl3 = Utils.findRequiredViewAsType(view, R.id.shop_oneitem_rl3, "field 'shop_oneitem_rl3'", RelativeLayout.class);
        target.shop_oneitem_text = Utils.findRequiredViewAsType(view, R.id.shop_oneitem_text, "field 'shop_oneitem_text'", TextView.class);
        target.shop_oneitem_money = Utils.findRequiredViewAsType(view, R.id.shop_oneitem_money, "field 'shop_oneitem_money'", TextView.class);
        target.shop_oneitem_text1 = Utils.findRequiredViewAsType(view, R.id.shop_oneitem_text1, "field 'shop_oneitem_text1'", TextView.class);
        target.shop_oneitem_money1 = Utils.findRequiredViewAsType(view, R.id.shop_oneitem_money1, "field 'shop_oneitem_money1'", TextView.class);
        target.shop_oneitem_text2 = Utils.findRequiredViewAsType(view, R.id.shop_oneitem_text2, "field 'shop_oneitem_text2'", TextView.class);
        target.shop_oneitem_money2 = Utils.findRequiredViewAsType(view, R.id.shop_oneitem_money2, "field 'shop_oneitem_money2'", TextView.class);
        target.shop_oneitem_text3 = Utils.findRequiredViewAsType(view, R.id.shop_oneitem_text3, "field 'shop_oneitem_text3'", TextView.class);
        target.shop_oneitem_money3 = Utils.findRequiredViewAsType(view, R.id.shop_oneitem_money3, "field 'shop_oneitem_money3'", TextView.class);
        target.imageView61 = Utils.findRequiredViewAsType(view, R.id.imageView61, "field 'imageView61'", ImageView.class);
    }

    @Override
    public void unbind() {
        Shop1ItemVHSize1 target = this.target;
        // A null target means unbind already ran, so a repeated call is rejected with
        // IllegalStateException rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields so this binder keeps no reference to the view once
        // unbinding starts.
        this.target = null;

        // Every field set in the constructor is nulled here; a field added to one list must also
        // be added to the other.
        target.shop_oneitem_rl = null;
        target.shop_oneitem_rl1 = null;
        target.shop_oneitem_rl2 = null;
        target.shop_oneitem_rl3 = null;
        target.shop_oneitem_text = null;
        target.shop_oneitem_money = null;
        target.shop_oneitem_text1 = null;
        target.shop_oneitem_money1 = null;
        target.shop_oneitem_text2 = null;
        target.shop_oneitem_money2 = null;
        target.shop_oneitem_text3 = null;
        target.shop_oneitem_money3 = null;
        target.imageView61 = null;
    }
}
