/*
 * Subclass of RollPagerView that adds no behaviour and only forwards its two constructors, giving
 * layouts a type of their own.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.jude.rollviewpager.RollPagerView;

/**
 * Auto-playing banner pager with page dots (see RollPagerView).
 */
public class MyRollPagerView extends RollPagerView {
    public MyRollPagerView(Context context) {
        super(context);
    }

    public MyRollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
