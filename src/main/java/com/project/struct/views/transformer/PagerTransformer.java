/*
 * Shrinks and fades ViewPager pages according to their distance from the centre, so the current
 * page is full size and opaque while its neighbours are smaller and dimmer.
 */
package com.project.struct.views.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page change effect: pages beside the current one are slightly smaller and fainter.
 */
public class PagerTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.9f;
    private static final float MIN_ALPHA = 0.6f;

    @Override
    public void transformPage(View page, float position) {
        // Position is 0 for the centred page and ±1 for a page one step away, and clamping at 1
        // keeps farther pages at the minimum. For example, position -0.5 gives scale 0.95 and
        // alpha 0.8.
        float offset = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * offset);
    }
}
