/*
 * RecyclerView decoration that gives every item a fixed gap on one chosen side. The constructor
 * records the spacing for that side only. getItemOffsets then writes that single gap into the
 * item's offsets with the other sides at zero, and clears all four sides for the excluded
 * position.
 */
package com.project.struct.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private EdgeSide side;

    private int topSpacing;
    private int leftSpacing;
    private int rightSpacing;
    private int bottomSpacing;

    private EdgeSide topEdge;
    private EdgeSide leftEdge;
    private EdgeSide rightEdge;
    private EdgeSide bottomEdge;

    private int excludedPosition;

    public SpaceItemDecoration(int spacing, EdgeSide side) {
        this.spacing = spacing;
        this.side = side;
        setupEdges();
    }

    private void setupEdges() {
        // Each instance sets one edge at most; Gravity matches no case, so a decoration built with
        // it adds no gap on any side.
        switch (side) {
            case TOP:
                topSpacing = spacing;
                topEdge = side;
                break;
            case RIGHT:
                rightSpacing = spacing;
                rightEdge = side;
                break;
            case LEFT:
                leftSpacing = spacing;
                leftEdge = side;
                break;
            case BOTTOM:
                bottomSpacing = spacing;
                bottomEdge = side;
                break;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Example: a spacing of 16 with BOTTOM gives each item left 0, top 0, right 0 and bottom
        // 16.
        if (topEdge != null) {
            outRect.left = 0;
            outRect.top = topSpacing;
            outRect.bottom = 0;
            outRect.right = 0;
        }
        if (leftEdge != null) {
            outRect.left = leftSpacing;
            outRect.top = 0;
            outRect.bottom = 0;
            outRect.right = 0;
        }
        if (rightEdge != null) {
            outRect.left = 0;
            outRect.top = 0;
            outRect.bottom = 0;
            outRect.right = rightSpacing;
        }
        if (bottomEdge != null) {
            outRect.left = 0;
            outRect.top = 0;
            outRect.bottom = bottomSpacing;
            outRect.right = 0;
        }
        // 当item的position为excludedPosition时不加任何空隙
        if (excludedPosition != 0 && parent.getChildPosition(view) == excludedPosition) {
            outRect.left = 0;
            outRect.top = 0;
            outRect.bottom = 0;
            outRect.right = 0;
        }
    }

    public enum EdgeSide {
        TOP,
        LEFT,
        RIGHT,
        Gravity,
        BOTTOM
    }
}
