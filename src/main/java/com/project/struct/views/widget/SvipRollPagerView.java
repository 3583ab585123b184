/*
 * Adds nothing to RollPagerView; it forwards the code and layout-inflation constructors so layouts
 * can name this type separately.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.jude.rollviewpager.RollPagerView;

/**
 * Auto-playing banner pager with page dots (see RollPagerView).
 */
public class SvipRollPagerView extends RollPagerView {
    public SvipRollPagerView(Context context) {
        super(context);
    }

    public SvipRollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
