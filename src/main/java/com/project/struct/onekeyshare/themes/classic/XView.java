/*
 * Draws a grey rectangle over the view's top-right quarter and a white X inside it, with the line
 * inset and stroke scaled by ratio.
 */
package com.project.struct.onekeyshare.themes.classic;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class XView extends View {
	private float ratio;

	public XView(Context context) {
		super(context);
	}

	protected void onDraw(Canvas canvas) {
		int centerX = getWidth() / 2;
		int centerY = getHeight() / 2;
		Paint p = new Paint();
		p.setAntiAlias(true);
		p.setColor(0xffa0a0a0);
		// The grey area runs from the horizontal centre to the right edge and from the top to the
		// vertical centre.
		canvas.drawRect(centerX, 0, getWidth(), centerY, p);

		p = new Paint();
		p.setAntiAlias(true);
		// ratio starts at 0, which gives a zero stroke width and collapses the insets, so it
		// should be set before the view draws.
		p.setStrokeWidth(3f * ratio);
		p.setColor(0xffffffff);
		// The lines use centerX for their lower y end, so the X fills the grey square only when
		// the width equals the height.
		canvas.drawLine(centerX + 8 * ratio, 8 * ratio, getWidth() - 8 * ratio, centerX - 8 * ratio, p);
		canvas.drawLine(centerX + 8 * ratio, centerX - 8 * ratio, getWidth() - 8 * ratio, 8 * ratio, p);
	}

	@SuppressWarnings("unused")
	public void setRatio(float ratio) {
		this.ratio = ratio;
	}

}
