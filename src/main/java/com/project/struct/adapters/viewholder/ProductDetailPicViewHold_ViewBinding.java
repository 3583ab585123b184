/*
 * Connects a ProductDetailPicViewHold to its GifImageView. The constructor finds it by id in
 * source and stores it, and unbind clears it and the target.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

import pl.droidsonroids.gif.GifImageView;

public class ProductDetailPicViewHold_ViewBinding implements Unbinder {
    private ProductDetailPicViewHold target;

    public ProductDetailPicViewHold_ViewBinding(ProductDetailPicViewHold target, View source) {
        this.target = target;

        // Throws if the view is missing or is not a GifImageView.
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", GifImageView.class);
    }

    @Override
    public void unbind() {
        ProductDetailPicViewHold target = this.target;
        // Unbinding twice throws an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPic = null;
    }
}
