/*
 * Releases GIF drawables held by image views.
 */
package common.image.gif;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Helpers for GIFs shown in image views.
 */
public final class GifHelper {
    private GifHelper() {
    }

    /**
     * Stops and frees a GIF shown in the view, then empties the view; a null view does nothing.
     */
    public static void clear(ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Drawable drawable = imageView.getDrawable();
        if (drawable instanceof GifDrawable) {
            GifDrawable gif = (GifDrawable) drawable;
            // Stopping first ends the animation before recycle frees the native frame buffers.
            gif.stop();
            gif.recycle();
        }
        // The view is emptied for any drawable, so it never keeps drawing a recycled GIF.
        imageView.setImageDrawable(null);
    }
}
