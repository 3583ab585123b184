/*
 * Binds myImageView of ImageViewPicCommentImg to the ImageView in the source view and clears it on
 * unbind, which may run only once.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ImageViewPicCommentImg_ViewBinding implements Unbinder {
    private ImageViewPicCommentImg target;

    public ImageViewPicCommentImg_ViewBinding(ImageViewPicCommentImg target, View source) {
        this.target = target;

        // Throws if the id is missing or not an ImageView; the cell's sizing step reads this field
        // right after binding.
        target.myImageView = Utils.findRequiredViewAsType(source, R.id.myImageView, "field 'myImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        ImageViewPicCommentImg target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myImageView = null;
    }
}
