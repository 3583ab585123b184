/*
 * Glide bitmap target that stores a tag string and forwards both load outcomes to abstract methods
 * along with that tag. This lets one subclass tell apart several image loads that share the same
 * callback code.
 */
package com.project.struct.callbacks;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public abstract class TaggedBitmapTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {
    private String tag = "";

    public TaggedBitmapTarget(String tag) {
        this.tag = tag;
    }

    @Override
    public void onLoadFailed(Exception excp, Drawable errDrawable) {
        // The parent's failure handling runs before the tagged callback is invoked.
        super.onLoadFailed(excp, errDrawable);
            onLoadFailedWithTag(excp,errDrawable,this.tag);
    }

    @Override
    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> transition) {
        // There is no super call here; the bitmap and transition go straight to the subclass.
        onResourceReadyWithTag(resource,transition,this.tag);
    }

    public abstract void onLoadFailedWithTag(Exception e, Drawable errorDrawable,String tag);

    public abstract void onResourceReadyWithTag(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> transition,String tag);
}
