/*
 * Binds four views of a ShopEmptyVH and wires clicks on txtGoshopping to its clickLisetner method.
 * unbind clears the fields and removes that click listener.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ShopEmptyVH_ViewBinding implements Unbinder {
    private ShopEmptyVH target;

    /**
     * Kept so that unbind can detach the listener from the same view it was set on.
     */
    private View view;

    public ShopEmptyVH_ViewBinding(final ShopEmptyVH target, View source) {
        this.target = target;

        target.relaEmpty = Utils.findRequiredViewAsType(source, R.id.relaEmpty, "field 'relaEmpty'", RelativeLayout.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView50, "field 'imageView'", ImageView.class);
        target.tv_emptycontent = Utils.findRequiredViewAsType(source, R.id.textView191, "field 'tv_emptycontent'", TextView.class);
        // A single lookup serves both the field and the click wiring; castView then checks that
        // this same view is a TextView.
        view = Utils.findRequiredView(source, R.id.txtGoshopping, "field 'txtGoshopping' and method 'clickLisetner'");
        target.txtGoshopping = Utils.castView(view, R.id.txtGoshopping, "field 'txtGoshopping'", TextView.class);
        // DebouncingOnClickListener drops any further click that arrives before it re-enables
        // itself, so a burst of rapid taps calls clickLisetner once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickLisetner();
            }
        });
    }

    @Override
    public void unbind() {
        ShopEmptyVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relaEmpty = null;
        target.imageView = null;
        target.tv_emptycontent = null;
        target.txtGoshopping = null;

        // Removing the listener drops the anonymous listener's reference to the holder.
        view.setOnClickListener(null);
        view = null;
    }
}
