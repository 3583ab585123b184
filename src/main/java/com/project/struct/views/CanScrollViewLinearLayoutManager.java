/*
 * Lets the owner turn vertical scrolling off and on. The switch can only narrow the parent's
 * answer, so a horizontal manager never becomes vertically scrollable.
 */
package com.project.struct.views;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical linear layout manager whose scrolling can be switched off, for lists inside a scroll
 * view.
 */
public class CanScrollViewLinearLayoutManager extends LinearLayoutManager {
    /**
     * Starts true, so the manager acts as a plain LinearLayoutManager until setCanScroll(false) is
     * called.
     */
    private boolean canScroll = true;

    public CanScrollViewLinearLayoutManager(Context context) {
        super(context);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean canScrollVertically() {
        return canScroll && super.canScrollVertically();
    }
}
