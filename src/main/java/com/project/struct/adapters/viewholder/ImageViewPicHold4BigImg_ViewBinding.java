/*
 * Binds myImageView of ImageViewPicHold4BigImg to the ImageView in the source view and nulls it on
 * unbind; a second unbind throws.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ImageViewPicHold4BigImg_ViewBinding implements Unbinder {
    private ImageViewPicHold4BigImg target;

    public ImageViewPicHold4BigImg_ViewBinding(ImageViewPicHold4BigImg target, View source) {
        this.target = target;

        // Throws if the big-image layout lacks R.id.myImageView or it is not an ImageView.
        target.myImageView = Utils.findRequiredViewAsType(source, R.id.myImageView, "field 'myImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        ImageViewPicHold4BigImg target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myImageView = null;
    }
}
