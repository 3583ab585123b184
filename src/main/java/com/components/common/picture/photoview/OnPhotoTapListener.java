/*
 * Callback that PhotoView invokes once per confirmed single tap, with the view and the normalised
 * tap position.
 */
package com.components.common.picture.photoview;

import android.widget.ImageView;

/**
 * Tap on a PhotoView; x and y are the tap position as fractions (0..1) of the view's size.
 */
public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
