/*
 * Thin RollPagerView subclass that only forwards the two standard view constructors, so it can be
 * created in code or from a layout file.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.jude.rollviewpager.RollPagerView;

/**
 * Auto-playing banner pager with page dots (see RollPagerView).
 */
public class RollPagerCommonView extends RollPagerView {
    public RollPagerCommonView(Context context) {
        super(context);
    }

    public RollPagerCommonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
