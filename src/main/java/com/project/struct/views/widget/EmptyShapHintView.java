/*
 * Keeps the ShapeHintView dot row but draws every dot as transparent, so the banner shows no
 * indicator.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.jude.rollviewpager.hintview.ShapeHintView;

/**
 * A banner hint that shows nothing, for banners without page dots.
 */
public class EmptyShapHintView extends ShapeHintView {

    public EmptyShapHintView(Context context) {
        super(context);
    }

    @Override
    public Drawable makeFocusDrawable() {
        // Both states return a fresh transparent drawable, so the current dot looks like the
        // others.
        return new ColorDrawable(Color.TRANSPARENT);
    }

    @Override
    public Drawable makeNormalDrawable() {
        return new ColorDrawable(Color.TRANSPARENT);
    }
}
