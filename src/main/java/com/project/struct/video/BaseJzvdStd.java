package com.project.struct.video;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * Common base of the app's standard video players; the subclasses give the layout and override
 * the JzvdStd state and UI hooks they need.
 */
public abstract class BaseJzvdStd extends JzvdStd {

    public BaseJzvdStd(Context context) {
        super(context);
    }

    public BaseJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
