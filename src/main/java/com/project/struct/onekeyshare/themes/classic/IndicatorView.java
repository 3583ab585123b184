/*
 * Draws a horizontally centred row of dots, one per screen, on a white background, with the dot at
 * selectedIndex in a darker colour. When there is at most one screen it hides itself instead.
 */
package com.project.struct.onekeyshare.themes.classic;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class IndicatorView extends View {
	private int screenCount;
	private int selectedIndex;

	public IndicatorView(Context context) {
		super(context);
	}

	protected void onDraw(Canvas canvas) {
		if (screenCount <= 1) {
			setVisibility(View.GONE);
			return;
		}

		final float BASE_HEIGHT = 52f;
		final float RADIUS = 6f;
		final float SPACING = 14f;
		float height = getHeight();
		// Radius and spacing scale with the view height against a 52-unit base: a height of 104
		// gives a radius of 12 and a spacing of 28.
		float radius = height * RADIUS / BASE_HEIGHT;
		float spacing = height * SPACING / BASE_HEIGHT;
		// Centres the row width in the view. With a width of 400, 3 dots, radius 12 and spacing
		// 28, the row is 72+56=128 wide, so x=(400-128)/2=136.
		float x = (getWidth() - ((radius * 2 * screenCount) + (spacing * (screenCount - 1)))) / 2;
		float y = height / 2;

		canvas.drawColor(0xFFFFFFFF);

		Paint p = new Paint();
		p.setAntiAlias(true);
		for (int i = 0; i < screenCount; i++) {
			if (i == selectedIndex) {
				p.setColor(0xff5d71a0);
			} else {
				p.setColor(0xffafb1b7);
			}
			canvas.drawCircle(x + ((radius * 2 + spacing) * i), y, radius, p);
		}
	}

	@SuppressWarnings("unused")
	public void setScreenCount(int i) {
		screenCount = i;
	}

}
