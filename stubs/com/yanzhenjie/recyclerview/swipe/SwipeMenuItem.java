// Stand-in for recyclerview-swipe 1.1.4 com.yanzhenjie.recyclerview.swipe.SwipeMenuItem: one button's looks.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class SwipeMenuItem {

    private final Context mContext;
    private Drawable background;
    private String title;
    private int titleColor;
    private int width = -2;
    private int height = -2;

    public SwipeMenuItem(Context context) {
        mContext = context;
    }

    public SwipeMenuItem setBackground(int resId) {
        // A resId of 0 gives a null background in this stub, unlike the library, where
        // ContextCompat.getDrawable throws Resources.NotFoundException.
        background = resId == 0 ? null : ContextCompat.getDrawable(mContext, resId);
        return this;
    }

    public Drawable getBackground() {
        return background;
    }

    public SwipeMenuItem setText(String title) {
        this.title = title;
        return this;
    }

    public String getText() {
        return title;
    }

    public SwipeMenuItem setTextColor(int color) {
        titleColor = color;
        return this;
    }

    public int getTextColor() {
        return titleColor;
    }

    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public int getWidth() {
        return width;
    }

    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }

    public int getHeight() {
        return height;
    }
}
