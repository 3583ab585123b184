/*
 * Callback with one method for the start of a bitmap load and one receiving the loaded Bitmap.
 */
package com.project.struct.callbacks;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onLoadStart();
    void onBitmapLoaded(Bitmap bitmap);
}
