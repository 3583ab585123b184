/*
 * A subclass decides, for each adapter position, which sides get a line. getItemOffsets reserves
 * lineWidth pixels on those sides so the line lies in the gap outside the item, and onDraw paints
 * into that gap. Both methods call getEdgeFlags for the same position, so it must give the same
 * answer each time for the lines to fit their gaps.
 */
package com.project.struct.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws lines of one width and colour on the sides of each item that getEdgeFlags asks for. The
 * flags are, in order: left, top, right, bottom.
 */
public abstract class LineItemDecoration extends RecyclerView.ItemDecoration {

    private final int lineWidth;
    private final Paint paint = new Paint();

    public LineItemDecoration(Context context, int lineWidth, int color) {
        this.lineWidth = lineWidth;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * @return four flags: left, top, right, bottom
     */
    public abstract boolean[] getEdgeFlags(int position);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views that are being removed or are not yet bound have no adapter position, so they get
        // no offset.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        boolean[] flags = getEdgeFlags(position);
        // Each set flag reserves lineWidth on its side. getEdgeFlags must return at least four
        // entries, or the indexing here throws.
        outRect.set(flags[0] ? lineWidth : 0, flags[1] ? lineWidth : 0,
                flags[2] ? lineWidth : 0, flags[3] ? lineWidth : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            boolean[] flags = getEdgeFlags(position);
            int left = child.getLeft();
            int top = child.getTop();
            int right = child.getRight();
            int bottom = child.getBottom();
            if (flags[0]) {
                // A side line is stretched by lineWidth upward and downward when the top or bottom
                // line is also drawn, which fills the corners. With lineWidth 2, a child at top
                // 100 and bottom 200 with the left, top and bottom flags set gets a left line from
                // y 98 to y 202.
                c.drawRect(left - lineWidth, top - (flags[1] ? lineWidth : 0), left, bottom + (flags[3] ? lineWidth : 0), paint);
            }
            if (flags[1]) {
                // Top and bottom lines span only the child's width; the side lines supply the
                // corner squares.
                c.drawRect(left, top - lineWidth, right, top, paint);
            }
            if (flags[2]) {
                c.drawRect(right, top - (flags[1] ? lineWidth : 0), right + lineWidth, bottom + (flags[3] ? lineWidth : 0), paint);
            }
            if (flags[3]) {
                c.drawRect(left, bottom, right, bottom + lineWidth, paint);
            }
        }
    }
}
