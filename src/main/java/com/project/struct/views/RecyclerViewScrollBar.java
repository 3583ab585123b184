/*
 * Mirrors a RecyclerView's horizontal scroll position. setRecyclerView registers a scroll
 * listener, and every scroll recomputes two ratios from the list's scroll range, extent and
 * offset. onDraw turns those ratios into the thumb's width and its place inside a fixed-width
 * track centred in the view.
 */
package com.project.struct.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向列表下方的小滚动条：灰色轨道上的红色滑块按列表的横向滚动位置移动。
 */
public class RecyclerViewScrollBar extends View {

    private static final int TRACK_WIDTH_DP = 40;
    private static final int HEIGHT_DP = 4;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * The list being followed. It is null until setRecyclerView is called, and update does nothing
     * while it is null.
     */
    private RecyclerView recyclerView;
    /**
     * Visible share of the content (0..1) and scrolled share of the rest (0..1).
     */
    private float thumbRatio = 1f;
    private float scrollRatio;

    /**
     * Kept as one instance so that it can be removed from the previous list when another list is
     * set.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            update();
        }
    };

    public RecyclerViewScrollBar(Context context) {
        this(context, null);
    }

    public RecyclerViewScrollBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#E5E5E5"));
        thumbPaint.setColor(Color.parseColor("#FF3B30"));
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        // recyclerView must be non-null here, or this call throws.
        recyclerView.addOnScrollListener(scrollListener);
        // Shows the current state at once instead of waiting for the first scroll.
        update();
    }

    private void update() {
        if (recyclerView == null) {
            return;
        }
        int range = recyclerView.computeHorizontalScrollRange();
        int extent = recyclerView.computeHorizontalScrollExtent();
        int offset = recyclerView.computeHorizontalScrollOffset();
        // Range 1000 with extent 250 gives thumbRatio 0.25. A range of 0, for an empty or not yet
        // laid out list, shows a full-width thumb.
        thumbRatio = range <= 0 ? 1f : Math.min(1f, (float) extent / range);
        // With offset 375 in that example, scrollRatio is 375 / 750 = 0.5. Content that fits the
        // view (range not above extent) keeps the thumb at the start.
        scrollRatio = range - extent <= 0 ? 0f : (float) offset / (range - extent);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // getDefaultSize takes the parent's width whenever the parent gives one, so wrap_content
        // fills the available width; 40 dp is used only when the width is unspecified. The height
        // resolves to 4 dp, capped by the parent.
        setMeasuredDimension(getDefaultSize((int) (TRACK_WIDTH_DP * density), widthMeasureSpec),
                resolveSize((int) (HEIGHT_DP * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        // The track is 40 dp wide, or the whole view if the view is narrower.
        float trackWidth = Math.min(getWidth(), TRACK_WIDTH_DP * density);
        float left = (getWidth() - trackWidth) / 2;
        float height = getHeight();
        // A radius of half the height gives both the track and the thumb semicircular ends.
        float radius = height / 2;
        rect.set(left, 0, left + trackWidth, height);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        float thumbWidth = trackWidth * thumbRatio;
        // The thumb travels over the track width minus its own width. With a 120 px track,
        // thumbRatio 0.25 and scrollRatio 0.5, the thumb is 30 px wide and starts 45 px past the
        // track's left edge.
        float thumbLeft = left + (trackWidth - thumbWidth) * scrollRatio;
        rect.set(thumbLeft, 0, thumbLeft + thumbWidth, height);
        canvas.drawRoundRect(rect, radius, radius, thumbPaint);
    }
}
