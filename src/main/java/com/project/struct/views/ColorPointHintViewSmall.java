/*
 * Supplies the two dot drawables that ShapeHintView asks for. Both come from one helper, so
 * focused and normal dots differ only in colour.
 */
package com.project.struct.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.jude.rollviewpager.hintview.ShapeHintView;

/**
 * Page dots for banners, smaller than ColorPointHintView's: the current page in one colour, the
 * others in another.
 */
public class ColorPointHintViewSmall extends ShapeHintView {
    private final int focusColor;
    private final int normalColor;

    public ColorPointHintViewSmall(Context context, int focusColor, int normalColor) {
        super(context);
        this.focusColor = focusColor;
        this.normalColor = normalColor;
    }

    @Override
    public Drawable makeFocusDrawable() {
        return dot(focusColor);
    }

    @Override
    public Drawable makeNormalDrawable() {
        return dot(normalColor);
    }

    private Drawable dot(int color) {
        // 5 dp converted to pixels and rounded to the nearest pixel: at density 3 this gives (int)
        // (15 + 0.5) = 15 px.
        int size = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
        GradientDrawable dot = new GradientDrawable();
        dot.setColor(color);
        // A corner radius of half the side turns the square into a circle.
        dot.setCornerRadius(size / 2f);
        dot.setSize(size, size);
        return dot;
    }
}
