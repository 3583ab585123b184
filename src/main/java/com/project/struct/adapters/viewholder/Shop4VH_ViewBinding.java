/*
 * Writes the seven child views of a Shop4VH into its fields, then clears them on unbind. The
 * constructor runs the lookups in the order written. The first missing or mistyped id stops
 * binding with an IllegalStateException, leaving the earlier fields set and the later ones unset.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.MiddleLineTextView;
import com.wangyi.jufeng.R;

public class Shop4VH_ViewBinding implements Unbinder {
    private Shop4VH target;

    public Shop4VH_ViewBinding(Shop4VH target, View source) {
        this.target = target;

        target.priductImg = Utils.findRequiredViewAsType(source, R.id.priductImg, "field 'priductImg'", ImageView.class);
        target.textView96 = Utils.findRequiredViewAsType(source, R.id.textView96, "field 'textView96'", TextView.class);
        target.textView97 = Utils.findRequiredViewAsType(source, R.id.textView97, "field 'textView97'", TextView.class);
        // This id must resolve to a MiddleLineTextView rather than a plain TextView, or the typed
        // lookup throws.
        target.mMiddleLineTextView = Utils.findRequiredViewAsType(source, R.id.mMiddleLineTextView, "field 'mMiddleLineTextView'", MiddleLineTextView.class);
        target.textView99 = Utils.findRequiredViewAsType(source, R.id.textView99, "field 'textView99'", TextView.class);
        target.imageView44 = Utils.findRequiredViewAsType(source, R.id.imageView44, "field 'imageView44'", ImageView.class);
        target.tv_brand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", TextView.class);
    }

    @Override
    public void unbind() {
        Shop4VH target = this.target;
        // Checking and clearing target before the fields makes the binder single-use. A second
        // call throws before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.priductImg = null;
        target.textView96 = null;
        target.textView97 = null;
        target.mMiddleLineTextView = null;
        target.textView99 = null;
        target.imageView44 = null;
        target.tv_brand = null;
    }
}
