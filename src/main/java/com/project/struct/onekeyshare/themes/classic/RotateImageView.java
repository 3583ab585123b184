/*
 * An ImageView that draws its content rotated about the view centre by a stored angle in degrees.
 */
package com.project.struct.onekeyshare.themes.classic;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.ImageView;

public class RotateImageView extends ImageView {
	private float angle;

	public RotateImageView(Context context) {
		super(context);
	}

	protected void onDraw(Canvas canvas) {
		// The canvas must be rotated before super.onDraw so that the image itself is drawn turned.
		canvas.rotate(angle, getWidth() / 2, getHeight() / 2);
		super.onDraw(canvas);
	}

	@SuppressWarnings("unused")
	public void setRotation(final float rotation) {
		angle = rotation;
		invalidate();
	}

}
