/*
 * Hosts a RecyclerView and builds its header row: headerContainer holds zoomView, which holds the
 * ImageView, and setAdapterAndLayoutManager installs it as the adapter's header. Touch handling is
 * split in two. onInterceptTouchEvent takes a downward move only while the list cannot scroll
 * further up. onTouchEvent then grows the header by half the pull distance and restores
 * headerHeight on release. The scroll listener makes the parallax by shifting zoomView down by
 * half of how far the header has scrolled off the top.
 */
package com.project.struct.views.pullToZoomRecyclerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wangyi.jufeng.R;

/**
 * A RecyclerView whose first row is a zoom header (an ImageView with id imageView). Pulling down
 * while the list is at its top stretches the header; releasing restores it. With parallax on, the
 * header picture moves at half the scroll speed.
 */
public class PullToZoomRecyclerViewEx extends FrameLayout {
    private RecyclerView recyclerView;
    private FrameLayout headerContainer;
    private FrameLayout zoomView;
    private boolean zoomEnabled = true;
    private boolean parallax = true;
    private boolean hideHeader;
    /**
     * Stays 0 until setHeaderLayoutParams sets it or the first pull reads the laid-out height; it
     * is the height restored on release.
     */
    private int headerHeight;
    /**
     * The Y position at ACTION_DOWN; the whole pull is measured from it, not from the previous
     * move.
     */
    private float lastY = -1;
    private boolean zooming;

    public PullToZoomRecyclerViewEx(Context context) {
        this(context, null);
    }

    public PullToZoomRecyclerViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setId(View.generateViewId());
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        zoomView = new FrameLayout(context);
        ImageView imageView = new ImageView(context);
        imageView.setId(R.id.imageView);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        zoomView.addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        headerContainer = new FrameLayout(context);
        // RecyclerView.LayoutParams, because headerContainer becomes a child of the RecyclerView.
        headerContainer.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        headerContainer.addView(zoomView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Applies only while the header is attached to this list; once it is recycled out,
                // its top no longer follows the scroll.
                if (parallax && headerContainer.getParent() == rv) {
                    // Example: with the header scrolled 200 px up, its top is -200, so zoomView
                    // moves down 100 px and the picture travels at half speed.
                    zoomView.setTranslationY(-headerContainer.getTop() / 2f);
                }
            }
        });
    }

    public RecyclerView getRecycleView() {
        return recyclerView;
    }

    public View getZoomView() {
        return zoomView;
    }

    public void setAdapterAndLayoutManager(PullToZoomAdapter adapter, GridLayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        // The header is set before setAdapter, so the first layout already includes it.
        adapter.setHeaderView(headerContainer);
        recyclerView.setAdapter(adapter);
    }

    public void setHeaderLayoutParams(AbsListView.LayoutParams params) {
        // A MATCH_PARENT or WRAP_CONTENT height is negative, so the first pull falls back to the
        // measured height.
        headerHeight = params.height;
        headerContainer.setLayoutParams(new RecyclerView.LayoutParams(params.width, params.height));
    }

    public void setHideHeader(boolean hideHeader) {
        this.hideHeader = hideHeader;
        headerContainer.setVisibility(hideHeader ? View.GONE : View.VISIBLE);
    }

    public void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }

    public void setParallax(boolean parallax) {
        this.parallax = parallax;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With zoom off or the header hidden, every touch goes to the list.
        if (!zoomEnabled || hideHeader) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                zooming = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // canScrollVertically(-1) is false only when the list is at its top; a downward
                // move there starts zooming, and returning true takes the rest of the gesture from
                // the RecyclerView.
                if (ev.getY() > lastY && !recyclerView.canScrollVertically(-1)) {
                    zooming = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Touches that are not part of a zoom get the FrameLayout's default handling.
        if (!zooming) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (headerHeight <= 0) {
                    headerHeight = headerContainer.getHeight();
                }
                // Example: a finger 300 px below lastY gives pulled = 150, so a 400 px header
                // grows to 550. Moving above lastY clamps the pull to 0, never shrinking the
                // header.
                int pulled = (int) Math.max(0, (ev.getY() - lastY) / 2);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) headerContainer.getLayoutParams();
                params.height = headerHeight + pulled;
                headerContainer.setLayoutParams(params);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The header snaps back to its stored height at once, with no animation.
                RecyclerView.LayoutParams restore = (RecyclerView.LayoutParams) headerContainer.getLayoutParams();
                restore.height = headerHeight;
                headerContainer.setLayoutParams(restore);
                zooming = false;
                return true;
            default:
                return true;
        }
    }
}
