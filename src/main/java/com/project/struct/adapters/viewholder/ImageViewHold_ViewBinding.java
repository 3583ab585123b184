/*
 * Binds myImageView of ImageViewHold to the ImageView in the source view and clears it on unbind;
 * a second unbind throws.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ImageViewHold_ViewBinding implements Unbinder {
    private ImageViewHold target;

    public ImageViewHold_ViewBinding(ImageViewHold target, View source) {
        this.target = target;

        // Throws if R.id.myImageView is missing or is not an ImageView.
        target.myImageView = Utils.findRequiredViewAsType(source, R.id.myImageView, "field 'myImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        ImageViewHold target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myImageView = null;
    }
}
