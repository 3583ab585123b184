/*
 * Maps the scroll view's two directions onto RecyclerView orientation constants, which
 * DiscreteScrollView.setOrientation passes straight to its layout manager.
 */
package com.project.struct.views.discretescrollview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 滑动方向
 */
public enum DSVOrientation {
    HORIZONTAL(RecyclerView.HORIZONTAL),
    VERTICAL(RecyclerView.VERTICAL);

    final int recyclerOrientation;

    DSVOrientation(int recyclerOrientation) {
        this.recyclerOrientation = recyclerOrientation;
    }
}
