/*
 * Adds no behaviour to AppCompatImageView; the two constructors let it be created in code or
 * inflated from XML with attributes.
 */
package com.project.struct.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image that floats over a screen (an ad or a shortcut badge); a plain image view that screens
 * show, hide and make clickable.
 */
public class FloatingImageView extends AppCompatImageView {
    public FloatingImageView(Context context) {
        super(context);
    }

    public FloatingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
