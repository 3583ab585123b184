/*
 * Glide module whose only setting asks Glide to decode images as ARGB_8888; it registers no
 * components.
 */
package com.project.struct.utils;

import android.content.Context;

import com.bumptech.glide.module.GlideModule;

public class GlideConfiguration implements GlideModule {

    @Override
    public void applyOptions(Context context, com.bumptech.glide.GlideBuilder builder) {
        builder.setDecodeFormat(com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888);
    }

    @Override
    public void registerComponents(Context context, com.bumptech.glide.Glide registry) {
    }
}
