/*
 * Cancels the pager's own horizontal shift for pages within one page of the current one and slides
 * them vertically instead, e.g. position 0.5 moves a page half its height down.
 */
package com.project.struct.views.pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 滑动平移效果
 */
public class SlideTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        if (position >= -1 && position <= 1) {
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(position * page.getHeight());
        }
    }
}
