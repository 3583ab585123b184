/*
 * Wraps a replaceable inner drawable, so a view can keep one Drawable reference while the content
 * behind it changes. setDrawable swaps the content and invalidates, and draw keeps the inner
 * bounds in step with the holder's.
 */
package com.project.struct.views.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Stand-in drawable for an image that is still loading: empty at first, then draws the drawable
 * it is given, in its own bounds.
 */
public class DrawableHolder extends Drawable {
    private Drawable drawable;

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        if (drawable != null) {
            drawable.setBounds(getBounds());
        }
        // Asks the host to redraw, including when the content is cleared with null.
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable != null) {
            // Bounds are copied again on every draw because the holder's bounds may change after
            // setDrawable.
            drawable.setBounds(getBounds());
            drawable.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (drawable != null) {
            drawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (drawable != null) {
            drawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever the inner drawable is, since the holder can be empty.
        return PixelFormat.TRANSLUCENT;
    }
}
