/*
 * Builds a header with one horizontally centred row holding a rotatable arrow image, a progress
 * bar and a green tip text. The progress bar starts hidden. Sizes scale by the screen's shorter
 * side divided by 720. For example, a shorter side of 1080 gives s=1.5, a 96-pixel square arrow
 * and 36-pixel margins. The three child views are kept in fields so they stay reachable after
 * construction.
 */
package com.project.struct.onekeyshare.themes.classic;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mob.tools.utils.ResHelper;

public class PRTHeader extends LinearLayout {
	private RotateImageView arrowImage;
	private ProgressBar progressBar;
	private TextView tipText;

	public PRTHeader(Context context) {
		super(context);

		int[] screenSize = ResHelper.getScreenSize(context);
		// Uses the shorter side, so the scale is the same in portrait and landscape.
		int shortSize = screenSize[0] < screenSize[1] ? screenSize[0] : screenSize[1];
		float s = (float) shortSize / (float) 720;

		setOrientation(LinearLayout.VERTICAL);
		LinearLayout line = new LinearLayout(context);
		LayoutParams lly = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lly.gravity = Gravity.CENTER_HORIZONTAL;
		addView(line, lly);

		arrowImage = new RotateImageView(context);
		int resId = ResHelper.getBitmapRes(context, "ssdk_oks_ptr_ptr");
		// If the bitmap resource is not found, the arrow stays without an image but still takes
		// its space in the row.
		if (resId > 0) {
			arrowImage.setImageResource(resId);
		}
		int aw = (int) (64 * s);
		LayoutParams alp = new LayoutParams(aw, aw);
		alp.gravity = Gravity.CENTER_VERTICAL;
		int am = (int) (24 * s);
		alp.bottomMargin = am;
		alp.topMargin = am;
		line.addView(arrowImage, alp);

		progressBar = new ProgressBar(context);
		resId = ResHelper.getBitmapRes(context, "ssdk_oks_classic_progressbar");
		Drawable d = context.getResources().getDrawable(resId);
		progressBar.setIndeterminateDrawable(d);
		// Reuses the arrow's layout params, so the progress bar gets the same size, vertical
		// centring and margins.
		line.addView(progressBar, alp);
		progressBar.setVisibility(View.GONE);

		// getContext() returns the context passed to the constructor, so this matches using
		// context directly.
		tipText = new TextView(getContext());
		tipText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		// The horizontal padding uses the same scaled margin as the arrow.
		tipText.setPadding(am, 0, am, 0);
		tipText.setTextColor(0xff09bb07);
		lly = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lly.gravity = Gravity.CENTER_VERTICAL;
		line.addView(tipText, lly);
	}


}
