/*
 * Works from group names alone: GroupListener gives a name for each position, and a group starts
 * wherever the name differs from the one before. getItemOffsets opens a groupHeight gap above each
 * group's first item. onDrawOver paints headers into those gaps, adds a pinned header for the
 * group of the top child, and records each header rectangle it drew. When a click listener is set,
 * a touch listener added on the first draw tests ACTION_UP against those rectangles, so clicks
 * match what was last drawn. Header views are measured, laid out and drawn by hand, because they
 * are never attached to the list.
 */
package com.project.struct.views.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.project.struct.views.decoration.listener.GroupListener;
import com.project.struct.views.decoration.listener.OnGroupClickListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Puts a group header above the first item of each group (items with the same group name in a
 * row), and keeps the header of the top group pinned to the top of the list until the next
 * group's header pushes it away. A null group name means the item has no group.
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    private final GroupListener groupListener;
    private final boolean cacheEnable;
    private final OnGroupClickListener groupClickListener;
    private final int groupHeight;
    private final Paint backgroundPaint = new Paint();
    /**
     * Header views keyed by the position of the group's first item, filled only when cacheEnable
     * is set. Nothing removes entries, so a cached view keeps being drawn even if the data it
     * shows changes.
     */
    private final SparseArray<View> viewCache = new SparseArray<>();
    /**
     * Header areas drawn in the last frame, by the position of the group's first item.
     */
    private final Map<Integer, Rect> drawnHeaders = new HashMap<>();
    /**
     * The list that the touch listener was added to; checking it keeps each redraw from adding the
     * listener again.
     */
    private RecyclerView attachedTo;

    private StickyHeaderDecoration(Builder builder) {
        this.groupListener = builder.groupListener;
        this.cacheEnable = builder.cacheEnable;
        this.groupClickListener = builder.groupClickListener;
        this.groupHeight = builder.groupHeight;
        backgroundPaint.setColor(builder.groupBackground);
    }

    private String groupName(int position) {
        // A negative position, such as position - 1 for the top item, counts as having no group.
        return position < 0 ? null : groupListener.getGroupName(position);
    }

    private boolean isFirstInGroup(int position) {
        String name = groupName(position);
        if (name == null) {
            return false;
        }
        // For the names A, A, null, A, positions 0 and 3 start a group. Position 2 has no group,
        // and position 3 differs from the null before it.
        return position == 0 || !TextUtils.equals(name, groupName(position - 1));
    }

    private int firstPositionOfGroup(int position) {
        String name = groupName(position);
        // Walks back while the previous name matches: for the names B, A, A, A and position 3 it
        // returns 1. The cost grows with the group's length and is paid on every frame.
        while (position > 0 && TextUtils.equals(name, groupName(position - 1))) {
            position--;
        }
        return position;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && isFirstInGroup(position)) {
            // Only an item that starts a group gets the gap; items inside a group or without one
            // get none.
            outRect.top = groupHeight;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Touch handling is attached here because drawing is the first point where the decoration
        // receives the list.
        attachClickHandling(parent);
        // Drops the previous frame's rectangles so that hit tests see only the headers drawn now.
        drawnHeaders.clear();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || groupName(position) == null) {
                continue;
            }
            // The first child on screen, which may be partly scrolled off, gets the pinned header
            // of its group. Later children get a header only when they start a group. If the first
            // child has no group, nothing is pinned.
            if (i == 0) {
                // The pinned header of the top group; pushed up by the next group's header.
                int bottom = Math.max(groupHeight, child.getTop());
                String name = groupName(position);
                // If the top child is the last of its group and its bottom is above the header's
                // usual bottom, the header moves up with it. With groupHeight 120 and the child's
                // bottom at 80, the header spans from -40 to 80.
                if (!TextUtils.equals(name, groupName(position + 1)) && child.getBottom() < bottom) {
                    bottom = child.getBottom();
                }
                // The pinned header uses the group's first position even when that item is off
                // screen, so the cache and clicks use the same key as unpinned headers.
                drawHeader(c, parent, firstPositionOfGroup(position), left, bottom - groupHeight, right);
            } else if (isFirstInGroup(position)) {
                // Drawn in the gap that getItemOffsets left above this child.
                drawHeader(c, parent, position, left, child.getTop() - groupHeight, right);
            }
        }
    }

    private void drawHeader(Canvas c, RecyclerView parent, int groupPosition, int left, int top, int right) {
        // The background fills the whole strip, even when no header view is supplied.
        c.drawRect(left, top, right, top + groupHeight, backgroundPaint);
        View header = headerView(groupPosition);
        if (header != null) {
            // Measured to exactly the strip's size, whatever the view's own layout params say.
            header.measure(View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(groupHeight, View.MeasureSpec.EXACTLY));
            // Laid out at the origin; the canvas is then moved to the strip's top-left so the view
            // draws in place, and save and restore undo the move before the next header.
            header.layout(left, 0, right, groupHeight);
            c.save();
            c.translate(left, top);
            header.draw(c);
            c.restore();
        }
        // Recorded after drawing, so the touch listener tests against exactly this frame's
        // headers.
        drawnHeaders.put(groupPosition, new Rect(left, top, right, top + groupHeight));
    }

    private View headerView(int groupPosition) {
        if (cacheEnable) {
            View cached = viewCache.get(groupPosition);
            if (cached != null) {
                return cached;
            }
        }
        // The view may be null; then only the background is drawn and nothing is cached, so
        // getGroupView is asked again on the next frame.
        View view = groupListener.getGroupView(groupPosition);
        if (cacheEnable && view != null) {
            viewCache.put(groupPosition, view);
        }
        return view;
    }

    private void attachClickHandling(RecyclerView parent) {
        // With no click listener, no touch handling is added at all.
        if (groupClickListener == null || attachedTo == parent) {
            return;
        }
        attachedTo = parent;
        parent.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Only ACTION_UP is examined; every other event passes through.
                if (e.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                for (Map.Entry<Integer, Rect> entry : drawnHeaders.entrySet()) {
                    // The rectangles and the event's x and y are both in the list's coordinates.
                    if (entry.getValue().contains((int) e.getX(), (int) e.getY())) {
                        View header = headerView(entry.getKey());
                        // Reports the group's first position and the header view's id, or
                        // View.NO_ID when there is no view. Returning true intercepts the event,
                        // so the item under the header does not receive the tap.
                        groupClickListener.onClick(entry.getKey(), header == null ? View.NO_ID : header.getId());
                        return true;
                    }
                }
                return false;
            }
        });
    }

    public static class Builder {
        private final GroupListener groupListener;
        private boolean cacheEnable;
        private OnGroupClickListener groupClickListener;
        /**
         * 120 pixels by default, not scaled by density.
         */
        private int groupHeight = 120;
        private int groupBackground = 0xFFEEEEEE;

        /**
         * Private: instances come only from init, which takes the one required GroupListener.
         */
        private Builder(GroupListener groupListener) {
            this.groupListener = groupListener;
        }

        public static Builder init(GroupListener groupListener) {
            return new Builder(groupListener);
        }

        /**
         * Keeps each group's header view instead of asking getGroupView on every frame.
         */
        public Builder setCacheEnable(boolean cacheEnable) {
            this.cacheEnable = cacheEnable;
            return this;
        }

        public Builder setOnGroupClickListener(OnGroupClickListener listener) {
            this.groupClickListener = listener;
            return this;
        }

        public Builder setGroupHeight(int groupHeight) {
            this.groupHeight = groupHeight;
            return this;
        }

        public Builder setGroupBackground(int color) {
            this.groupBackground = color;
            return this;
        }

        /**
         * The decoration copies the settings when built, so later changes to the builder do not
         * affect it.
         */
        public StickyHeaderDecoration build() {
            return new StickyHeaderDecoration(this);
        }
    }
}
